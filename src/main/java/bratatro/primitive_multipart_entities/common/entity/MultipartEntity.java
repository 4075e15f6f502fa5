/*
 * Lets an entity expose its EntityPart pieces through getParts.
 */
package bratatro.primitive_multipart_entities.common.entity;

public interface MultipartEntity {
    EntityPart[] getParts();
}
