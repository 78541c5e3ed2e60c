// Stand-in for the data-binding runtime's binding base (not served): no layout here has a binding.
package androidx.databinding;

public abstract class ViewDataBinding {
}
