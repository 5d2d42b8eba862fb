// Stand-in for Forge's DistExecutor: runs the code meant for the side the game is on.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
    private DistExecutor() {
    }

    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
        return (FMLEnvironment.dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }

    /** A supplier that only names a method or constructor, so it can be held on either side. */
    @FunctionalInterface
    public interface SafeSupplier<T> extends Supplier<T> {
    }
}
