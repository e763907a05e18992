// Stand-in for the androidx data binding runtime: the component type handed to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
