/*
 * Defines a class_1297 subclass that is one piece of a larger owner entity. Most calls it
 * receives, such as method_5688, method_64397, method_31480 and method_5873, are forwarded to
 * owner, so acting on the part acts on the owner. Its size is a fixed hitbox built at
 * construction. Its position is recomputed from the owner's coordinates by setRelativePos, and
 * nothing else in the class moves it. The part stores no data of its own: the nbt and builder
 * methods are empty.
 */
package bratatro.primitive_multipart_entities.common.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3231;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.jetbrains.annotations.Nullable;

public class EntityPart extends class_1297 {
    /**
     * Target of every forwarding method below; it is fixed for the part's lifetime.
     */
    public final class_1297 owner;
    private final class_4048 hitbox;

    public EntityPart(class_1297 owner, float width, float height) {
        // Passes the owner's method_5864 and method_37908 results to the super constructor.
        super(owner.method_5864(), owner.method_37908());
        this.owner = owner;
        this.hitbox = class_4048.method_18384(width, height);
        // Runs only after hitbox is assigned; method_18377 returns that field, which is null
        // before this constructor line.
        method_18382();
    }

    protected void method_5749(class_2487 nbt) {}

    protected void method_5652(class_2487 nbt) {}

    protected void method_5693(class_2945.class_9222 builder) {}

    public boolean method_5863() {
        return true;
    }

    @Override
    public boolean method_49108() {
        // True only where method_8608 is false and both the part's own check and owner's
        // method_49108 pass.
        return !method_37908().method_8608() && super.method_49108() && owner.method_49108();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Refuses the damage when method_64421 holds for source; otherwise owner receives the full
        // amount and its result is returned.
        return !method_64421(source) && owner.method_64397(world, source, amount);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return owner.method_5688(player, hand);
    }

    @Override
    public boolean method_5805() {
        // Needs both owner's and the part's own method_5805, whereas method_5655 below accepts
        // either one.
        return owner.method_5805() && super.method_5805();
    }

    public boolean method_5779(class_1297 entity) {
        // Treats the part and its owner as the same, so a test against either returns true.
        return this == entity || owner == entity;
    }

    public class_2596<class_2602> method_18002(class_3231 entityTrackerEntry) {
        // Always throws, so any caller asking this part for a class_2596 fails.
        throw new UnsupportedOperationException();
    }

    public boolean method_31746() {
        return false;
    }

    @Override
    @Nullable
    public class_1799 method_31480() {
        return owner.method_31480();
    }

    /**
     * Ignores pose and returns the size given at construction.
     */
    public class_4048 method_18377(class_4050 pose) {
        return hitbox;
    }

    @Override
    public boolean method_5873(class_1297 vehicle, boolean force) {
        return owner.method_5873(vehicle, force);
    }

    public boolean method_61416(class_1297 entity) {
        // Forwards to owner.method_5722, not to owner.method_61416.
        return owner.method_5722(entity);
    }

    @Override
    public boolean method_5767() {
        return owner.method_5767();
    }

    @Override
    public boolean method_5851() {
        return owner.method_5851();
    }

    @Override
    public boolean method_5756(class_1657 player) {
        return owner.method_5756(player);
    }

    @Override
    public boolean method_5874(class_3218 world, class_1309 entity) {
        return owner.method_5874(world, entity);
    }

    @Override
    public boolean method_5732() {
        return owner.method_5732();
    }

    @Override
    public boolean method_5698(class_1297 entity) {
        return owner.method_5698(entity);
    }

    @Override
    public boolean method_5655() {
        return owner.method_5655() || super.method_5655();
    }

    @Override
    public boolean method_41328(class_4050 pose) {
        return owner.method_41328(pose);
    }

    @Override
    public boolean method_30230() {
        return owner.method_30230();
    }

    @Override
    public boolean method_24828() {
        return owner.method_24828();
    }

    @Override
    public boolean method_5740() {
        return owner.method_5740();
    }

    public boolean method_33189() {
        return true;
    }

    @Override
    public boolean method_5753() {
        return owner.method_5753();
    }

    public boolean method_27298() {
        return false;
    }

    // Places the part at the given offset, rotated by pitch and yaw around the owner's position shifted by the position offset.
    public void setRelativePos(double parallelOffset, double verticalOffset, double perpendicularOffset,
                               double parallelPositionOffset, double verticalPositionOffset, double perpendicularPositionOffset,
                               double pitch, double yaw) {
        // Copies the coordinates held before this move into field_6038, field_5971 and field_5989.
        field_6038 = method_23317();
        field_5971 = method_23318();
        field_5989 = method_23321();
        // 0.017453292 converts degrees to radians, and yaw is negated first.
        double yawRad = -yaw * 0.017453292;
        double pitchRad = pitch * 0.017453292;
        double yawCos = Math.cos(yawRad);
        double yawSin = Math.sin(yawRad);
        double pitchCos = Math.cos(pitchRad);
        double pitchSin = Math.sin(pitchRad);

        // The position offsets are added unrotated. With yaw 0 and pitch 0 each offset lands on
        // its own axis: parallel on x, vertical on y, perpendicular on z. With yaw 90, yawSin is
        // -1 and yawCos is 0, so parallelOffset 2 adds 2 to z and perpendicularOffset 1 subtracts
        // 1 from x.
        method_5814(owner.method_23317() + parallelPositionOffset + perpendicularOffset * yawSin * pitchCos + parallelOffset * yawCos + verticalOffset * yawSin * pitchSin,
                owner.method_23318() + verticalPositionOffset + perpendicularOffset * -pitchSin + verticalOffset * pitchCos,
                owner.method_23321() + perpendicularPositionOffset + perpendicularOffset * yawCos * pitchCos + parallelOffset * -yawSin + verticalOffset * yawCos * pitchSin);

        // field_6014, field_6036 and field_5969 also take the new coordinates, so they equal the
        // current position after the call.
        field_6014 = method_23317();
        field_6036 = method_23318();
        field_5969 = method_23321();
    }

    public void setRelativePos(double parallelOffset, double verticalOffset, double perpendicularOffset,
                               double parallelPositionOffset, double verticalPositionOffset, double perpendicularPositionOffset) {
        // Uses owner's method_36455 as pitch and method_36454 as yaw.
        this.setRelativePos(parallelOffset, verticalOffset, perpendicularOffset,
                parallelPositionOffset, verticalPositionOffset, perpendicularPositionOffset,
                owner.method_36455(), owner.method_36454());
    }

    public void setRelativePos(double parallelOffset, double verticalOffset, double perpendicularOffset,
                               double pitch, double yaw) {
        // Uses zero position offsets, so only the rotated offsets move the part.
        this.setRelativePos(parallelOffset, verticalOffset, perpendicularOffset,
                0, 0, 0, pitch, yaw);
    }

    public void setRelativePos(double parallelOffset, double verticalOffset, double perpendicularOffset) {
        // Uses zero position offsets and the owner's current pitch and yaw.
        this.setRelativePos(parallelOffset, verticalOffset, perpendicularOffset,
                0, 0, 0, owner.method_36455(), owner.method_36454());
    }
}
