/*
 * Builds a two-part dragon on minimal world classes and prints what its parts do: where they sit
 * after each move, which hitbox vertices get drawn, and how hits, interaction, removal and other
 * calls reach the owner. Dragon.move has to run once per tick, because it saves the old position
 * and sets the angles before the parts are placed from them. renderHitbox reads fabric.mod.json
 * and the mixin config from the classpath. It then invokes the matching @Inject handler by
 * reflection and calls the game's method after it. main removes the dragon only after its alive
 * check, since removal also makes every part report dead.
 */
package bratatro.primitive_multipart_entities.example;

import bratatro.primitive_multipart_entities.common.entity.EntityPart;
import bratatro.primitive_multipart_entities.common.entity.MultipartEntity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

// Plays a caller mod and its host, and prints what each job gives.
public class Example {
    /**
     * Entities of this type are 3 wide and 2 high, so the dragon's own box spans x and z from -1.5
     * to 1.5 and 2 up from its position, as the owner vertices in the test show.
     */
    public static final class_1299<Dragon> TYPE = new class_1299<>(class_4048.method_18384(3, 2));

    // A caller's entity made of a body and a head.
    public static class Dragon extends class_1297 implements MultipartEntity {
        /**
         * The arguments 2 and 1 are width and height: the test's body vertices span 2 across and 1
         * up around the part's position.
         */
        public final EntityPart body = new EntityPart(this, 2, 1);
        // The head takes no fire damage.
        public final EntityPart head = new EntityPart(this, 1, 0.5f) {
            @Override
            public boolean method_64421(class_1282 source) {
                // Returning true makes the part refuse the hit. In the test, fire on the head
                // returns false and health drops only by the arrow's 5, from 20 to 15.
                return source.name().equals("fire");
            }
        };
        /**
         * There is one shared instance, so callers can check by identity that a part hands back
         * the owner's stack.
         */
        public final class_1799 pickStack = new class_1799();
        public float health = 20;

        public Dragon(class_1937 world) {
            super(TYPE, world);
        }

        @Override
        public EntityPart[] getParts() {
            // Body comes first, then head. The mixin draws parts in this order, and the test's
            // expected vertex list depends on it.
            return new EntityPart[] {body, head};
        }

        // Called each tick: keeps the old position for the renderer, moves, turns and places the
        // parts, the head lifted 0.5 along the world's Y.
        public void move(double x, double y, double z, float pitch, float yaw) {
            // These are saved before method_5814 overwrites the position. The mixin lerps from
            // them to the current position, so without them the box would interpolate from stale
            // values.
            field_6038 = method_23317();
            field_5971 = method_23318();
            field_5989 = method_23321();
            method_5814(x, y, z);
            // The angles are set before the parts are placed because placement uses them. After a
            // move at pitch 90 the head lands at (2, 64.5, 1) rather than (2, 65.5, 0).
            setRotation(pitch, yaw);
            body.setRelativePos(-1, 0, 0);
            head.setRelativePos(2, 1, 0, 0, 0.5, 0);
        }

        @Override
        public boolean method_64397(class_3218 world, class_1282 source, float amount) {
            // Parts forward hits here, so an arrow of 5 on the body brings 20 down to 15.
            // Returning true reports the hit as taken.
            health -= amount;
            return true;
        }

        @Override
        public class_1269 method_5688(class_1657 player, class_1268 hand) {
            // Returning SUCCESS rather than the base class's PASS lets callers see that a part's
            // interaction reached the owner.
            return class_1269.SUCCESS;
        }

        @Override
        public class_1799 method_31480() {
            return pickStack;
        }
    }

    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218();
        Dragon dragon = new Dragon(world);
        // Jobs 2 and 3: the dragon at x 0, pitch 90, then at x 2, yaw 90; its body, then its head.
        for (float[] move : new float[][] {{0, 90, 0}, {2, 0, 90}}) {
            // The height stays 64, and the second and third numbers are pitch then yaw, the order
            // move takes them in.
            dragon.move(move[0], 64, 0, move[1], move[2]);
            for (EntityPart part : dragon.getParts()) {
                // Each line shows the part's position, then its previous one (0, 0, 0 before the
                // first move), then the box corners.
                class_238 box = part.method_5829();
                System.out.printf("(%.2f, %.2f, %.2f) from (%.2f, %.2f, %.2f), box (%.2f, %.2f, %.2f) to (%.2f, %.2f, %.2f)%n",
                        part.method_23317(), part.method_23318(), part.method_23321(), part.field_6038, part.field_5971,
                        part.field_5989, box.minX(), box.minY(), box.minZ(), box.maxX(), box.maxY(), box.maxZ());
            }
        }
        // Jobs 1 and 8, relative to the entity: the dragon, then its head, which is not multipart.
        for (class_1297 entity : new class_1297[] {dragon, dragon.head}) {
            // Tick progress 0.5 puts each interpolated position halfway between the previous
            // placement and this one; alpha is not printed.
            renderHitbox(new class_4587(), (x, y, z, red, green, blue, alpha) -> System.out.printf(
                    "vertex (%.2f, %.2f, %.2f), colour (%.2f, %.2f, %.2f)%n", x, y, z, red, green, blue), entity, 0.5f);
        }
        // Jobs 4 to 7.
        System.out.println("arrow: " + dragon.body.method_64397(world, new class_1282("arrow"), 5) + ", fire: "
                + dragon.head.method_64397(world, new class_1282("fire"), 5) + ", health " + dragon.health
                + "; interaction: " + dragon.head.method_5688(null, class_1268.MAIN_HAND) + ", pick stack the dragon's: "
                + (dragon.head.method_31480() == dragon.pickStack) + "; counts as the dragon: "
                + dragon.body.method_5779(dragon) + "; method_49108: " + dragon.body.method_49108()
                + ", on a client: " + new Dragon(new class_1937(true)).body.method_49108() + "; alive: "
                + dragon.body.method_5805());
        // This runs only after the alive check above, since afterwards the body reports dead as
        // well.
        dragon.remove();
        System.out.println("alive once the dragon is removed: " + dragon.body.method_5805());
        try {
            // Parts throw UnsupportedOperationException here, and the catch prints it instead of
            // ending main.
            dragon.body.method_18002(new class_3231());
        } catch (UnsupportedOperationException e) {
            System.out.println("method_18002 threw " + e);
        }
    }

    // Does the host's part: Fabric Loader finds the mixin config that fabric.mod.json names, Mixin
    // runs the client mixin's handler at the head of renderHitbox, then the game's method goes on.
    public static void renderHitbox(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickProgress)
            throws Exception {
        // Only the first entry of the mixins array is read as the config's resource name, and only
        // the first class in its client list; any further entries are ignored.
        JsonObject config = read(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        Class<?> mixin = Class.forName(config.get("package").getAsString() + "."
                + config.getAsJsonArray("client").get(0).getAsString());
        for (Method handler : mixin.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            // Only handlers whose @Inject lists renderHitbox run; other methods of the mixin class
            // are skipped.
            if (inject != null && List.of(inject.method()).contains("renderHitbox")) {
                handler.setAccessible(true);
                // The null target works only because the handler is static. The three 1s are red,
                // green and blue, and the CallbackInfo is never checked afterwards, so a cancel
                // would not stop the next line.
                handler.invoke(null, matrices, vertices, entity, tickProgress, 1, 1, 1, new CallbackInfo("", false));
            }
        }
        // The owner's own box is always drawn, after any part boxes.
        class_898.renderHitbox(matrices, vertices, entity, tickProgress, 1, 1, 1);
    }

    private static JsonObject read(String resource) throws Exception {
        // A missing resource gives a null stream, which InputStreamReader rejects with a
        // NullPointerException. Try-with-resources closes the stream once parsing ends.
        try (var reader = new InputStreamReader(Example.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
