/* Stand-in for the interface the data-binding compiler generates for an app (there is no binding compiler here). */
package androidx.databinding;

public interface DataBindingComponent {
}
