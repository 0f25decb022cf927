/*
 * Reads the settings flow mode out of a navigation argument bundle into a map, using DEFAULT when
 * the bundle has no mode, and gives value equality over that mode. The constructor is private, so
 * every instance comes from fromBundle.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode;

/**
 * Arguments of profile_dest (MainSettingsFragment), the start of settings_flow_dest.
 */
public class MainSettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MainSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MainSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainSettingsFragmentArgs __result = new MainSettingsFragmentArgs();
    // The bundle needs this class's loader so that a Parcelable or Serializable mode stored in it
    // can be read back as a SettingsFlowMode.
    bundle.setClassLoader(MainSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      SettingsFlowMode mode;
      if (Parcelable.class.isAssignableFrom(SettingsFlowMode.class) || Serializable.class.isAssignableFrom(SettingsFlowMode.class)) {
        mode = (SettingsFlowMode) bundle.get("mode");
      } else {
        throw new UnsupportedOperationException(SettingsFlowMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value throws instead of falling back to DEFAULT; only a
      // missing key gets the default.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", SettingsFlowMode.DEFAULT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SettingsFlowMode getMode() {
    // fromBundle always stores mode, so on any instance this returns the stored value.
    return arguments.containsKey("mode") ? (SettingsFlowMode) arguments.get("mode") : SettingsFlowMode.DEFAULT;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MainSettingsFragmentArgs that = (MainSettingsFragmentArgs) object;
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with mode m this gives 31 * 1 + m.hashCode(), which agrees with equals because both
    // look only at the same mode.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainSettingsFragmentArgs{" + "mode=" + getMode() + "}";
  }
}
