/*
 * Checks Example.Dragon's parts against hand-traced numbers. It covers where setRelativePos puts a
 * part for given angles and how damage, interaction, removal and other state reach the owner. It
 * also checks that method_18002 on a part throws, and which vertices the client mixin and the
 * game's hitbox draw together.
 */
package bratatro.primitive_multipart_entities;

import static org.junit.jupiter.api.Assertions.*;

import bratatro.primitive_multipart_entities.common.entity.EntityPart;
import bratatro.primitive_multipart_entities.example.Example;
import bratatro.primitive_multipart_entities.example.Example.Dragon;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

class MultipartEntityTest {
    /**
     * JUnit creates a new instance for each test method, so removal and health changes in one test
     * do not carry into another.
     */
    private final class_3218 world = new class_3218();
    private final Dragon dragon = new Dragon(world);

    // Checks the body's position and the old and new ones it keeps.
    private void assertBodyAt(double... positions) {
        EntityPart body = dragon.body;
        // The order is current x, y, z, then field_6038, field_5971, field_5989, holding the
        // previous placement, then field_6014, field_6036, field_5969, holding the new one.
        assertArrayEquals(positions, new double[] {body.method_23317(), body.method_23318(), body.method_23321(),
                body.field_6038, body.field_5971, body.field_5989, body.field_6014, body.field_6036, body.field_5969}, 1e-6);
    }

    @Test
    void placesItselfRelativeToItsOwner() {
        // A part reports its owner's type and world, not ones of its own.
        assertSame(Example.TYPE, dragon.body.method_5864());
        assertSame(world, dragon.body.method_37908());
        // The owner is placed with method_5814 rather than move, so its angles stay 0 and each
        // call below passes its own.
        dragon.method_5814(10, 64, 10);
        // Yaw 0: parallel along +X, perpendicular along +Z.
        dragon.body.setRelativePos(1, 0, 2, 0, 0);
        assertBodyAt(11, 64, 12, 0, 0, 0, 11, 64, 12);
        // Yaw 90: parallel along +Z, perpendicular along -X; the position offsets are not rotated.
        dragon.body.setRelativePos(1, 0, 2, 5, 6, 7, 0, 90);
        // Traced: x is 10 minus 2 plus 5, giving 13; y is 64 plus 6, giving 70; z is 10 plus 1
        // plus 7, giving 18. The old position is the previous placement, (11, 64, 12).
        assertBodyAt(13, 70, 18, 11, 64, 12, 13, 70, 18);
        // Pitch 90: perpendicular 1 gives Y -1, and the vertical offset turns horizontal.
        dragon.body.setRelativePos(0, 3, 1, 90, 0);
        // Vertical 3 goes to z, 10 plus 3 giving 13, and perpendicular 1 to y, 64 minus 1 giving
        // 63. x stays 10 because parallel is 0.
        assertBodyAt(10, 63, 13, 13, 70, 18, 10, 63, 13);
    }

    @Test
    void passesDamageToTheOwnerUnlessFiltered() {
        assertTrue(dragon.body.method_64397(world, new class_1282("arrow"), 5));
        // The head filters fire.
        assertFalse(dragon.head.method_64397(world, new class_1282("fire"), 5));
        // This is 20 less the arrow's 5; the filtered fire hit never reaches the owner.
        assertEquals(15, dragon.health);
    }

    @Test
    void passesInteractionToTheOwner() {
        assertEquals(class_1269.SUCCESS, dragon.body.method_5688(null, class_1268.MAIN_HAND));
        assertSame(dragon.pickStack, dragon.body.method_31480());
    }

    @Test
    void sharesTheOwnersState() {
        dragon.body.remove();
        // Removing a part marks only that part. The head stays alive until the owner is removed,
        // which then counts for every part.
        assertFalse(dragon.body.method_5805());
        assertTrue(dragon.head.method_5805());
        dragon.remove();
        assertFalse(dragon.head.method_5805());

        // method_5779 is true for the part itself and for its owner, and false for an unrelated
        // dragon.
        assertTrue(dragon.body.method_5779(dragon.body));
        assertTrue(dragon.body.method_5779(dragon));
        assertFalse(dragon.body.method_5779(new Dragon(world)));

        assertTrue(dragon.body.method_49108());
        // A client world turns the answer false. The overriding owner below shows the part returns
        // its owner's result rather than its own.
        assertFalse(new Dragon(new class_1937(true)).body.method_49108());
        Dragon disagreeing = new Dragon(world) {
            @Override
            public boolean method_49108() {
                return false;
            }
        };
        assertFalse(disagreeing.body.method_49108());
    }

    @Test
    void isNeverSentToClients() {
        assertThrows(UnsupportedOperationException.class, () -> dragon.body.method_18002(new class_3231()));
    }

    @Test
    void drawsEachPartAtItsInterpolatedOffsetBeforeTheOwnersBox() throws Exception {
        List<String> drawn = new ArrayList<>();
        // The two moves set the old and new placements that the render interpolates between.
        dragon.move(0, 64, 0, 90, 0);
        dragon.move(2, 66, 0, 0, 90);
        for (class_1297 entity : new class_1297[] {dragon, dragon.head}) {
            // Tick 0.25 draws a quarter of the way from the first placement to the second.
            Example.renderHitbox(new class_4587(), (x, y, z, red, green, blue, alpha) ->
                    drawn.add(String.format("%.2f %.2f %.2f %.2f", x, y, z, red)), entity, 0.25f);
        }
        // A quarter of the way, the dragon stands at (0.5, 64.5, 0), the body, from (-1, 64, 0) to
        // (2, 66, -1), at (-0.25, 64.5, -0.25) and the head, from (2, 64.5, 1) to (2, 67.5, 2), at
        // (2, 65.25, 1.25); the head, not multipart, gets only its own box. A push left unpopped
        // would shift the head's box by the body's.
        assertEquals(List.of("-1.75 0.00 -1.25 0.25", "0.25 1.00 0.75 0.25", "1.00 0.75 0.75 0.25",
                "2.00 1.25 1.75 0.25", "-1.50 0.00 -1.50 1.00", "1.50 2.00 1.50 1.00", "-0.50 0.00 -0.50 1.00",
                "0.50 0.50 0.50 1.00"), drawn);
    }
}
