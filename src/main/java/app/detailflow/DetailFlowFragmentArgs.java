/*
 * Carries the detail screen's navigation arguments, an int id and a non-null ContentType, in a raw
 * HashMap keyed by the argument names, and converts them to and from a Bundle. Instances come only
 * from fromBundle or the Builder. Both require both keys and a non-null type, so the getters cast
 * and unbox without checks. equals, hashCode and toString compare and print just these two values.
 */
package app.detailflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.domain.entity.ContentType;

/**
 * Arguments of detail_flow_dest (DetailFlowFragment): the content id and its type.
 */
public class DetailFlowFragmentArgs implements NavArgs {
  /**
   * Raw map: values are stored boxed as Integer and ContentType, and each getter casts them back.
   * A value of the wrong type under a key would fail only at that cast.
   */
  private final HashMap arguments = new HashMap();

  private DetailFlowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DetailFlowFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailFlowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailFlowFragmentArgs __result = new DetailFlowFragmentArgs();
    // The class loader is set before any read so that a Parcelable or Serializable ContentType
    // stored in the bundle can be rebuilt.
    bundle.setClassLoader(DetailFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("detail_type")) {
      ContentType detailType;
      // The test is on the class, not on the value. It only decides whether a ContentType can be
      // read from a Bundle at all; the value itself is then taken with get and cast.
      if (Parcelable.class.isAssignableFrom(ContentType.class) || Serializable.class.isAssignableFrom(ContentType.class)) {
        detailType = (ContentType) bundle.get("detail_type");
      } else {
        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (detailType == null) {
        throw new IllegalArgumentException("Argument \"detail_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detail_type", detailType);
    } else {
      throw new IllegalArgumentException("Required argument \"detail_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // Unboxing throws NullPointerException if the map has no id entry. fromBundle throws before
    // returning without one, and the Builder always puts one.
    return (Integer) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContentType getDetailType() {
    return (ContentType) arguments.get("detail_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. Since every construction path puts both keys, both
    // are written back.
    if (arguments.containsKey("id")) {
      int id = (Integer) arguments.get("id");
      __result.putInt("id", id);
    }
    if (arguments.containsKey("detail_type")) {
      ContentType detailType = (ContentType) arguments.get("detail_type");
      if (Parcelable.class.isAssignableFrom(ContentType.class) || detailType == null) {
        __result.putParcelable("detail_type", (Parcelable) Parcelable.class.cast(detailType));
      } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
        __result.putSerializable("detail_type", (Serializable) Serializable.class.cast(detailType));
      } else {
        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    DetailFlowFragmentArgs that = (DetailFlowFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    // getId unboxes on both sides, so this comparison relies on both instances holding an id,
    // which every construction path ensures.
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey("detail_type") != that.arguments.containsKey("detail_type")) {
      return false;
    }
    if (getDetailType() != null ? !getDetailType().equals(that.getDetailType()) : that.getDetailType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based hash over id, then type, with 0 for a null type. For example, id 7 with a null
    // type gives 31*1+7 = 38, then 31*38+0 = 1178.
    result = 31 * result + getId();
    result = 31 * result + (getDetailType() != null ? getDetailType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailFlowFragmentArgs{" + "id=" + getId() + ", " + "detailType=" + getDetailType() + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int id, @NonNull ContentType detailType) {
      // id is a primitive and cannot be null, so only detailType is checked. The check comes after
      // id is put, so a failure leaves a Builder that is thrown away anyway.
      this.arguments.put("id", id);
      if (detailType == null) {
        throw new IllegalArgumentException("Argument \"detail_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detail_type", detailType);
    }

    @NonNull
    public DetailFlowFragmentArgs build() {
      // The private constructor copies the Builder's entries with putAll, so each built instance
      // owns its own map and one Builder can build several independent instances.
      return new DetailFlowFragmentArgs(arguments);
    }
  }
}
