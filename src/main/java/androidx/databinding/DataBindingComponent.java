package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app. This app has no binding adapters
 * that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
