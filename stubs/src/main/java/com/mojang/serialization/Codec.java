// Stand-in for Mojang's Codec.
package com.mojang.serialization;

/**
 * An empty class here; Mojang's Codec is an interface that both encodes and decodes.
 */
public class Codec<T> {
}
