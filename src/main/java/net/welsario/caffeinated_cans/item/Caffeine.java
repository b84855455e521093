/*
 * Food item for every can. Eating one runs the parent item logic, makes sure the eater has an
 * inner map in caffeinated_cans.caffeineTimer and, for the "Original" range only, sets its Speed
 * count to 600, which PlayerEntityMixin then counts down.
 */
package net.welsario.caffeinated_cans.item;

import java.util.HashMap;

import net.welsario.caffeinated_cans.caffeinated_cans;
import net.minecraft.class_18;
import net.minecraft.class_31;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.template.item.TemplateFoodItem;
import net.modificationstation.stationapi.api.util.Identifier;

public class Caffeine extends TemplateFoodItem {
    public String range;
    public Caffeine(Identifier identifier, String range) {
        super(identifier, 1, false);
        // method_456 gets the namespace and path joined by a dot, so caffeinated_cans:ultraRed
        // gives caffeinated_cans.ultraRed.
        this.method_456(identifier.getNamespace() + "." + identifier.getPath());
        this.range = range;
    }

    @Override
    public class_31 method_451(class_31 itemStack, class_18 world, class_54 playerEntity) {
        super.method_451(itemStack, world, playerEntity);
        if(!caffeinated_cans.caffeineTimer.containsKey(playerEntity)) caffeinated_cans.caffeineTimer.put(playerEntity, new HashMap<>());
        if(range.equals("Original")) {
            // put overwrites any count that is left, so eating again while the effect runs
            // restarts it at 600 and does not add to it.
            caffeinated_cans.caffeineTimer.get(playerEntity).put("Speed", 600);
        }
        return itemStack;
    }
}
