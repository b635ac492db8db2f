/*
 * Holds one mutable int id, reachable by public field or accessors.
 */
package unnamed;

public class DrawableHolder
{
    public int drawableId;

    public int getDrawableId()
    {
        return this.drawableId;
    }

    public void setDrawableId(int drawableId)
    {
        this.drawableId = drawableId;
    }
}
