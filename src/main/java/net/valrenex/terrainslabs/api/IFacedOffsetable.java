package net.valrenex.terrainslabs.api;

/**
 * Marks a block whose offset on a slab follows the face it is attached to.
 */
public interface IFacedOffsetable {
}
