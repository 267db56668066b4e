package app.savedstate;

public abstract class ResourceIds {
    // Resource id (R.id value)
    public static final int resourceId;
    static {
        // Set in a static block, so other classes read it at runtime rather than inlining it.
        resourceId = 2131362737;
    }
}
