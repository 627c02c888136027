/*
 * Component factory that builds a LibraryVersion lazily: create fetches the Context from the
 * container, passes it to the supplier to get the version string, and pairs that string with the
 * fixed name. UserAgentComponents registers it with Context declared as a required dependency.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextUserAgentComponent implements ComponentFactory<LibraryVersion> {
  public final String name;
  public final UserAgentComponents.UserAgentSupplier<Context> supplier;

  public ContextUserAgentComponent(String name, UserAgentComponents.UserAgentSupplier<Context> supplier) {
    this.name = name;
    this.supplier = supplier;
  }

  @Override
  public LibraryVersion create(ComponentContainer container) {
    return new AutoValue_LibraryVersion(name, supplier.supply(container.get(Context.class)));
  }
}
