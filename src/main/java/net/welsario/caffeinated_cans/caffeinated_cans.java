/*
 * Holds the can items and the timer state they share with the item and mixin code. When
 * ItemRegistryEvent reaches registerItems, it builds one Caffeine for each static item field, each
 * with a caffeinated_cans identifier and a range string, and every item field is null until then.
 * Eating a can writes into caffeineTimer through Caffeine.method_451. PlayerEntityMixin then reads
 * that map and counts it down on each tickMovement call, so both sides depend on the same
 * effect-name keys, such as "Speed".
 */
package net.welsario.caffeinated_cans;

import java.util.Map;
import java.util.WeakHashMap;

import net.welsario.caffeinated_cans.item.Caffeine;
import net.mine_diver.unsafeevents.listener.EventListener;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.event.registry.ItemRegistryEvent;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * registerItems is an instance method but writes only static fields, so any instance that handles
 * the event fills the same shared set of items.
 */
public class caffeinated_cans {
    /**
     * Shared by every class_54 instance and keyed by it; the inner map goes from an effect name to
     * a count that PlayerEntityMixin lowers by one per tickMovement call. Outer keys are added
     * here and in the mixin, and dropped once the game no longer holds the player.
     */
    public static Map<class_54,Map<String,Integer>> caffeineTimer = new WeakHashMap<>();
    /**
     * Each item field stays null until registerItems runs and is replaced with a new Caffeine if
     * the handler runs again, so code that reads these fields must run after the item registry
     * event.
     */
    public static Caffeine caffeineItem;
    public static Caffeine ultraWhite;
    public static Caffeine ultraVice;
    public static Caffeine ultraPeach;
    public static Caffeine originalSF;
    public static Caffeine strawberryShotSF;
    public static Caffeine ultraAmerican;
    public static Caffeine punkPunch;
    public static Caffeine blueH;
    public static Caffeine wildPassion;
    public static Caffeine strawberryDreams;
    public static Caffeine ultraSunrise;
    public static Caffeine ultraRuby;
    public static Caffeine ultraParadise;
    public static Caffeine landoNorris;
    public static Caffeine ultraMango;
    public static Caffeine ultraRosa;
    public static Caffeine ultraRed;
    public static Caffeine ultraWatermelon;
    public static Caffeine ultraBlue;
    public static Caffeine ultraViolet;
    public static Caffeine ultraBlack;
    public static Caffeine ultraGold;
    public static Caffeine aussieLem;
    public static Caffeine voodooGrape;
    public static Caffeine mangoLoco;
    public static Caffeine pacificPunch;
    public static Caffeine mixxdPunch;
    public static Caffeine hyperboreanJuice;
    public static Caffeine badApple;
    public static Caffeine rioPunch;
    public static Caffeine pipelinePunch;
    public static Caffeine theDoctor;
    public static Caffeine theMonarch;
    public static Caffeine theRipper;
    @EventListener
    public void registerItems(ItemRegistryEvent event) {
        // The range string decides what eating the can does: Caffeine.method_451 compares it with
        // equals, so only the exact, case-sensitive text "Original" gives this can its Speed count
        // of 600.
        caffeineItem = new Caffeine(Identifier.of("caffeinated_cans:can_original"), "Original");

        // Every can from here through ultraViolet gets the range "Sugar Free". method_451 does not
        // match that text, so eating one of these cans at most creates an empty timer map for the
        // eater and adds no effect entry.
        ultraWhite = new Caffeine(Identifier.of("caffeinated_cans:ultraWhite"), "Sugar Free");
        ultraVice = new Caffeine(Identifier.of("caffeinated_cans:ultraVice"), "Sugar Free");
        ultraPeach = new Caffeine(Identifier.of("caffeinated_cans:ultraPeach"), "Sugar Free");
        originalSF = new Caffeine(Identifier.of("caffeinated_cans:originalSF"), "Sugar Free");
        strawberryShotSF = new Caffeine(Identifier.of("caffeinated_cans:strawberryShotSF"), "Sugar Free");
        landoNorris = new Caffeine(Identifier.of("caffeinated_cans:landoNorris"), "Sugar Free");
        ultraAmerican = new Caffeine(Identifier.of("caffeinated_cans:ultraAmerican"), "Sugar Free");
        punkPunch = new Caffeine(Identifier.of("caffeinated_cans:punkPunch"), "Sugar Free");
        blueH = new Caffeine(Identifier.of("caffeinated_cans:blueH"), "Sugar Free");
        wildPassion = new Caffeine(Identifier.of("caffeinated_cans:wildPassion"), "Sugar Free");
        strawberryDreams = new Caffeine(Identifier.of("caffeinated_cans:strawberryDreams"), "Sugar Free");
        ultraSunrise = new Caffeine(Identifier.of("caffeinated_cans:ultraSunrise"), "Sugar Free");
        ultraRuby = new Caffeine(Identifier.of("caffeinated_cans:ultraRuby"), "Sugar Free");
        ultraParadise = new Caffeine(Identifier.of("caffeinated_cans:ultraParadise"), "Sugar Free");
        ultraWatermelon = new Caffeine(Identifier.of("caffeinated_cans:ultraWatermelon"), "Sugar Free");
        ultraMango = new Caffeine(Identifier.of("caffeinated_cans:ultraMango"), "Sugar Free");
        ultraRosa = new Caffeine(Identifier.of("caffeinated_cans:ultraRosa"), "Sugar Free");
        ultraRed = new Caffeine(Identifier.of("caffeinated_cans:ultraRed"), "Sugar Free");
        ultraBlue = new Caffeine(Identifier.of("caffeinated_cans:ultraBlue"), "Sugar Free");
        ultraBlack = new Caffeine(Identifier.of("caffeinated_cans:ultraBlack"), "Sugar Free");
        ultraGold = new Caffeine(Identifier.of("caffeinated_cans:ultraGold"), "Sugar Free");
        ultraViolet = new Caffeine(Identifier.of("caffeinated_cans:ultraViolet"), "Sugar Free");
        // The cans from here to the end get the range "Juiced", which, like "Sugar Free", adds no
        // entry to caffeineTimer when eaten. Identifier paths reuse the camel-case text of the
        // field names, as in caffeinated_cans:aussieLem.
        aussieLem = new Caffeine(Identifier.of("caffeinated_cans:aussieLem"), "Juiced");
        voodooGrape = new Caffeine(Identifier.of("caffeinated_cans:voodooGrape"), "Juiced");
        mangoLoco = new Caffeine(Identifier.of("caffeinated_cans:mangoLoco"), "Juiced");
        pacificPunch = new Caffeine(Identifier.of("caffeinated_cans:pacificPunch"), "Juiced");
        mixxdPunch = new Caffeine(Identifier.of("caffeinated_cans:mixxdPunch"), "Juiced");
        hyperboreanJuice = new Caffeine(Identifier.of("caffeinated_cans:hyperboreanJuice"), "Juiced");
        badApple = new Caffeine(Identifier.of("caffeinated_cans:badApple"), "Juiced");
        rioPunch = new Caffeine(Identifier.of("caffeinated_cans:rioPunch"), "Juiced");
        pipelinePunch = new Caffeine(Identifier.of("caffeinated_cans:pipelinePunch"), "Juiced");
        theDoctor = new Caffeine(Identifier.of("caffeinated_cans:theDoctor"), "Juiced");
        theMonarch = new Caffeine(Identifier.of("caffeinated_cans:theMonarch"), "Juiced");
        theRipper = new Caffeine(Identifier.of("caffeinated_cans:theRipper"), "Juiced");
    }
}
