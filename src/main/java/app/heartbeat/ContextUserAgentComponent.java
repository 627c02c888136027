package app.heartbeat;

import android.content.Context;

import d0.h.c.k.e;
import d0.h.c.k.f;

/**
 * Builds a LibraryVersion whose name is fixed but whose version is computed from a Context on each
 * creation.
 */
public final class ContextUserAgentComponent implements f {
  public final String name;
  public final UserAgentComponents.UserAgentSupplier<Context> supplier;

  public ContextUserAgentComponent(String name, UserAgentComponents.UserAgentSupplier<Context> supplier) {
    this.name = name;
    this.supplier = supplier;
  }

  @Override
  public Object a(e container) {
    // A null version from the supplier makes the generated AutoValue constructor throw
    // NullPointerException.
    return new AutoValue_LibraryVersion(name, supplier.supply((Context) container.a(Context.class)));
  }
}
