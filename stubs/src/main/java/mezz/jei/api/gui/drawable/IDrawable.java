// Stand-in for JEI's IDrawable: something of a given size that JEI draws; here it is never drawn.
package mezz.jei.api.gui.drawable;

/**
 * No draw method, unlike JEI's IDrawable.
 */
public interface IDrawable {
    int getWidth();

    int getHeight();
}
