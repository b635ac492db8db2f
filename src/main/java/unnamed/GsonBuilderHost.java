package unnamed;

public class GsonBuilderHost {
}
