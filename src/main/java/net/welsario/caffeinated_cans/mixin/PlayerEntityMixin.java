/*
 * Counts down caffeineTimer entries after each class_54 tickMovement call. While a "Speed" entry
 * exists, it scales field_1603 and field_1605 by 1.30 when field_1623 is true and by 1.05
 * otherwise.
 */
package net.welsario.caffeinated_cans.mixin;

import java.util.HashMap;

import net.welsario.caffeinated_cans.caffeinated_cans;
import net.minecraft.class_54;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_54.class)
public class PlayerEntityMixin {
    @Inject(method = "tickMovement", at = @At("TAIL"))
    public void caffeineTimer(CallbackInfo info) {
        class_54 user = ((class_54)(Object)this);
        // A class_54 seen for the first time only gets an empty map on this call, so nothing is
        // counted or scaled until the next call.
        if(!caffeinated_cans.caffeineTimer.containsKey(user)) {
            caffeinated_cans.caffeineTimer.put(user, new HashMap<>());
        } else {
            // Stronger boost while on the ground
            double multiplier = user.field_1623 ? 1.30 : 1.05;
            if(caffeinated_cans.caffeineTimer.get(user).containsKey("Speed")) {
                int caffeineLeft = caffeinated_cans.caffeineTimer.get(user).get("Speed");
                caffeinated_cans.caffeineTimer.get(user).put("Speed", --caffeineLeft);
                user.field_1603 *= multiplier;
                user.field_1605 *= multiplier;
                // Starting from the 600 set by Caffeine, the decrements run 599 down to 0, so
                // scaling applies on 600 calls and the entry is removed on the call that reaches
                // 0. For example, a field_1603 of 0.1 becomes 0.13 on a call where field_1623 is
                // true.
                if(caffeineLeft <= 0) {
                    caffeinated_cans.caffeineTimer.get(user).remove("Speed");
                }
            }
        }
    }
}
