// Stand-in for StationAPI's food item template; ITEMS stands in for the game's item registry.
package net.modificationstation.stationapi.api.template.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_31;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.util.Identifier;

public class TemplateFoodItem {
    public static final Map<String, TemplateFoodItem> ITEMS = new LinkedHashMap<>();
    public String translationKey;

    /**
     * healAmount and wolfFood are ignored here, unlike the game's food item, which keeps both.
     */
    public TemplateFoodItem(Identifier identifier, int healAmount, boolean wolfFood) {
        ITEMS.put(identifier.toString(), this);
    }

    public void method_456(String translationKey) {
        this.translationKey = translationKey;
    }

    public class_31 method_451(class_31 itemStack, class_18 world, class_54 player) {
        return itemStack;
    }
}
