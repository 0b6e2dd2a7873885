package androidx.databinding;

/**
 * The binding component type that generated bindings take. The app declares no binding adapters
 * that need instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
