// Stand-in for DataFixerUpper's Type: the data-fixer description of a serialized type; the host runs no data fixers.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
