package androidx.databinding;

/**
 * The binding component type the data-binding runtime names; this app's layouts use no binding
 * adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
