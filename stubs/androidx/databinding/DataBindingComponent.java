// Stand-in for data binding's component interface (not served): this app declares no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
