package unnamed;

/**
 * One asset file of the grid chooser, by its name inside its folder.
 */
public class AssetItem {

    public final String name;

    public AssetItem(String name) {
        this.name = name;
    }
}
