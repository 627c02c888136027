package app.heartbeat;

import android.content.Context;

import d0.h.c.k.c;
import d0.h.c.k.d;
import d0.h.c.k.o;

public class UserAgentComponents {
  public interface UserAgentSupplier<T> {
    String supply(T contextProvider);
  }

  /**
   * Registers a LibraryVersion with a version known up front. The value is built here, so a null
   * name or version fails at registration.
   */
  public static d<?> libraryComponent(String name, String version) {
    AutoValue_LibraryVersion library = new AutoValue_LibraryVersion(name, version);
    d.b builder = d.a(LibraryVersion.class);
    builder.d = 1;
    builder.c(new c(library));
    return builder.b();
  }

  /**
   * Registers a LibraryVersion whose version is only known once a Context is available.
   * ContextUserAgentComponent computes it.
   */
  public static d<?> libraryComponentWithContext(
          String name, UserAgentSupplier<Context> userAgentSupplier) {
    d.b builder = d.a(LibraryVersion.class);
    builder.d = 1;
    builder.a(new o(Context.class, 1, 0));
    ContextUserAgentComponent contextComponent =
            new ContextUserAgentComponent(name, userAgentSupplier);

    builder.c(contextComponent);
    return builder.b();
  }

  private UserAgentComponents() {}
}
