// Stand-in for the mod loader: a Java agent that applies the mods' mixins, and a main that plays the game's part.
package stub;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;
import net.mine_diver.unsafeevents.listener.EventListener;
import net.minecraft.*;
import net.modificationstation.stationapi.api.event.registry.ItemRegistryEvent;
import net.modificationstation.stationapi.api.template.item.TemplateFoodItem;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class Loader implements ClassFileTransformer {
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static List<Object> listeners;
    private boolean busy;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                MODS.add(mod);
                // Fabric also accepts a mixins entry that is an object with a config field, and a
                // mod with no mixins key; here each entry must be a plain string, and a mod
                // without the key fails.
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new Loader());
    }

    // Classes that Mixin itself loads while transforming pass through untouched.
    @Override
    public synchronized byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || busy) {
            return null;
        }
        busy = true;
        try {
            String className = name.replace('/', '.');
            return ((LoaderMixinService) MixinService.getService()).transformer().transformClassBytes(className, className, bytes);
        } finally {
            busy = false;
        }
    }

    /** Posts the event to each stationapi:event_bus entrypoint's @EventListener methods that take its type. */
    public static synchronized void post(Object event) throws Exception {
        if (listeners == null) {
            listeners = new ArrayList<>();
            for (JsonObject mod : MODS) {
                // Fabric also accepts an entrypoint given as an object with an adapter and a
                // value; here only plain class-name strings work, and each class needs a public
                // no-argument constructor.
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("stationapi:event_bus")) {
                    listeners.add(Class.forName(entry.getAsString()).getConstructor().newInstance());
                }
            }
        }
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventListener.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /** Arguments: TICKS ON_GROUND CAN_ID... */
    public static void main(String[] args) throws Exception {
        post(new ItemRegistryEvent());
        TemplateFoodItem.ITEMS.forEach((id, item) -> System.out.println(id + " " + item.translationKey));
        class_54 player = new class_54();
        player.field_1623 = Boolean.parseBoolean(args[1]);
        for (String id : Arrays.copyOfRange(args, 2, args.length)) {
            TemplateFoodItem item = TemplateFoodItem.ITEMS.get(id);
            if (item == null) {
                System.out.println("unknown item " + id);
            } else {
                item.method_451(new class_31(), new class_18(), player);
            }
        }
        for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
            player.field_1603 = 0.1;
            player.field_1605 = 0.2;
            player.tickMovement();
            System.out.printf("tick %d: x %.4f z %.4f%n", tick, player.field_1603, player.field_1605);
        }
    }
}
