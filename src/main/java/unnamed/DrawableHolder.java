package unnamed;

public class DrawableHolder
{
    /**
     * Plain int value, 0 until set.
     */
    public int image_drawable;

    public int getImageDrawable()
    {
        return this.image_drawable;
    }

    public void setImageDrawable(int image_drawable)
    {
        this.image_drawable = image_drawable;
    }
}
