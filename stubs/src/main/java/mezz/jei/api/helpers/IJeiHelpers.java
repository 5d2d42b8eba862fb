// Stand-in for JEI's IJeiHelpers: gives a plugin JEI's helpers.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
