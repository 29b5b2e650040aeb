package net.valrenex.terrainslabs.api.helperInterface;

/**
 * Marks a block whose offset on a slab follows the face it is attached to, read from its facing.
 */
public interface IAttachedFaceOffset {
}
