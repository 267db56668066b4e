// Small stand-in for the androidx.databinding runtime (not served), written from the project's calls:
// the component type that binding constructors and DataBindingUtil pass along. The project has no binding adapters,
// so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
