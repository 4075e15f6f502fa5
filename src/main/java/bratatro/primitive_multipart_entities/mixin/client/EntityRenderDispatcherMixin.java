/*
 * Draws a box for every part of a multipart entity ahead of the game's own hitbox, placing each
 * part at its interpolated offset from the owner. The handler runs at the head of
 * class_898.renderHitbox, so it shares the matrix stack the owner's box is then drawn with. Each
 * part's box is made local to the part and moved by that offset, so parts appear where they were
 * lerped to between ticks.
 */
package bratatro.primitive_multipart_entities.mixin.client;

import net.minecraft.class_1297;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_898;
import net.minecraft.class_9974;

import bratatro.primitive_multipart_entities.common.entity.EntityPart;
import bratatro.primitive_multipart_entities.common.entity.MultipartEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {

    @Inject(method = "renderHitbox", at = @At("HEAD"))
    private static void renderPartHitboxes(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickProgress, float red, float green, float blue, CallbackInfo ci) {
        // Runs before the normal hitbox and does not cancel it. Entities that are not multipart
        // are left as they are.
        if (entity instanceof MultipartEntity multipartEntity) {
            // Negated interpolated owner position, so each part is translated by its interpolated
            // offset from the owner.
            double tX = -class_3532.method_16436(tickProgress, entity.field_6038, entity.method_23317());
            double tY = -class_3532.method_16436(tickProgress, entity.field_5971, entity.method_23318());
            double tZ = -class_3532.method_16436(tickProgress, entity.field_5989, entity.method_23321());

            for (EntityPart part : multipartEntity.getParts()) {
                // Push and pop for each part, so translations do not add up from one part to the
                // next.
                matrices.method_22903();
                // Traced from the test at tick 0.25: the body lerps to (-0.25, 64.5, -0.25) and
                // the owner to (0.5, 64.5, 0), so the translation is (-0.75, 0, -0.25).
                double pX = tX + class_3532.method_16436(tickProgress, part.field_6038, part.method_23317());
                double pY = tY + class_3532.method_16436(tickProgress, part.field_5971, part.method_23318());
                double pZ = tZ + class_3532.method_16436(tickProgress, part.field_5989, part.method_23321());
                // The body's local box runs from (-1, 0, -1) to (1, 1, 1), so its corners come out
                // at (-1.75, 0, -1.25) and (0.25, 1, 0.75). They are drawn in the fixed colour
                // 0.25, 1, 0.
                matrices.method_22904(pX, pY, pZ);
                // Shifting the box by minus the part's position makes it local to the translated
                // origin.
                class_9974.method_62295(matrices, vertices, part.method_5829().method_989(-part.method_23317(), -part.method_23318(), -part.method_23321()), 0.25f, 1.0f, 0.0f, 1.0f);
                // This leaves the stack as the caller gave it, so the owner's box that follows is
                // drawn with no offset.
                matrices.method_22909();
            }
        }
    }
}
