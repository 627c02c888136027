package app.startup;

public interface IntCallback {
  // Loads the holder class together with this interface.
  boolean INITIALIZED = initialize();

  /**
   * Reading the instance field forces SingletonHolder to initialize; the result is always true.
   */
  static boolean initialize() {
    SingletonHolder holder = SingletonHolder.instance;
    return true;
  }

  final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    private SingletonHolder()
    {
    }
  }

  void onResult(int i);
}
