// Host-side stand-in for JEI's helpers: hands out one StandInGuiHelper.
package mezz.jei.standin;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;

public class StandInJeiHelpers implements IJeiHelpers {
    private final IGuiHelper guiHelper;

    public StandInJeiHelpers(IGuiHelper guiHelper) {
        this.guiHelper = guiHelper;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }
}
