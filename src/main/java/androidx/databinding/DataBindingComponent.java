package androidx.databinding;

/**
 * The component interface that the data binding runtime hands to every binding. This app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
