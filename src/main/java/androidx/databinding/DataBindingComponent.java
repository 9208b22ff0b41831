package androidx.databinding;

// The data-binding component the data-binding compiler generates for the app; the app's layouts use no
// binding adapters through it, so it has no members.
public interface DataBindingComponent {
}
