/*
 * Helpers that add a LibraryVersion to the container's LibraryVersion set. They add either a fixed
 * name and version or, through ContextUserAgentComponent, a version computed from a Context when
 * the component is created; UserAgentComponent later collects the whole set.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class UserAgentComponents {
  public interface UserAgentSupplier<T> {
    String supply(T contextProvider);
  }

  public static Component<?> libraryComponent(String name, String version) {
    LibraryVersion library = new AutoValue_LibraryVersion(name, version);
    return Component.intoSet(library, LibraryVersion.class);
  }

  public static Component<?> libraryComponentWithContext(
          String name, UserAgentSupplier<Context> userAgentSupplier) {
    Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
    // Declaring Context as required is what lets container.get(Context.class) in the factory
    // resolve.
    builder.add(Dependency.required(Context.class));
    ContextUserAgentComponent contextComponent =
            new ContextUserAgentComponent(name, userAgentSupplier);

    builder.factory(contextComponent);
    return builder.build();
  }

  private UserAgentComponents() {}
}
