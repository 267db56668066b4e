// Small stand-in for the androidx.databinding runtime (not served), written from the project's calls.
// With no generated mapper, a layout's binding is found from its root tag "layout/<name>_0": the class
// <app package>.databinding.<Name>BindingImpl, built with its (DataBindingComponent, View) constructor.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String LAYOUT_TAG_SUFFIX = "_0";

    private DataBindingUtil() {
    }

    /** The project sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Returns the binding of root, making it when root has none yet. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(getDefaultComponent(), root, 0);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        String layout = tag instanceof String ? (String) tag : "";
        if (!layout.startsWith(LAYOUT_TAG_PREFIX) || !layout.endsWith(LAYOUT_TAG_SUFFIX)) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        layout = layout.substring(LAYOUT_TAG_PREFIX.length(), layout.length() - LAYOUT_TAG_SUFFIX.length());
        if (layoutId != 0 && !layout.equals(root.getResources().getResourceEntryName(layoutId))) {
            throw new IllegalArgumentException("The tag for " + root.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        String className = root.getContext().getPackageName() + ".databinding." + camelCase(layout) + "BindingImpl";
        try {
            return (T) Class.forName(className).getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding class " + className + " for layout " + layout, e);
        }
    }

    private static String camelCase(String name) {
        StringBuilder result = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return result.toString();
    }
}
