/*
 * Holds a moment record: an id, a description, a thumbnail, two int times and a nested Category
 * with its own id, title and color. MomentFragmentMapper reads the fields in FIELDS order and
 * hands the category to CategoryMapper through a nested-object callback. marshaller() writes them
 * back in the same order, using the category's own marshaller for index 3. Every reference field
 * passes through r_2.b in its constructor, and both classes cache toString and hashCode on first
 * use.
 */
package app.fragments;

import f1.n_2;
import h1.m_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;

import app.catalog.CustomType;

public class MomentFragment {
  /**
   * Index 1, the id, is the one entry built with n_2.b and CustomType.ID. Both the marshaller and
   * the mapper cast it to n_2.d_2 and use writer.b and reader.a for it, rather than the c methods
   * used for the other strings. The times use n_2.d and the category uses n_2.f.
   */
  static final n_2[] FIELDS = new n_2[] {
    n_2.g("__typename", "__typename", null, false, Collections.emptyList()), 
    n_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
    n_2.g("description", "description", null, false, Collections.emptyList()), 
    n_2.f("category", "category", null, false, Collections.emptyList()), 
    n_2.g("thumbnail", "thumbnail", null, false, Collections.emptyList()), 
    n_2.d("startTime", "startTime", null, false, Collections.emptyList()), 
    n_2.d("endTime", "endTime", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String description;

  final MomentFragment.Category category;

  final String thumbnail;

  /**
   * Stored as a primitive, so it has no null state and is compared with == and mixed into the hash
   * as its raw value.
   */
  final int startTime;

  final int endTime;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public MomentFragment(String typename, String id, String description, MomentFragment.Category category, String thumbnail, int startTime, int endTime) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.description = r_2.b(description, "description == null");
    this.category = r_2.b(category, "category == null");
    this.thumbnail = r_2.b(thumbnail, "thumbnail == null");
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /**
   * Pairs each descriptor from index 0 to 6 with its value in order, and the mapper reads them
   * back in the same sequence. Reordering either side without the other would pair values with the
   * wrong descriptors.
   */
  public h1.n_2 marshaller() {
    return new h1.n_2() {
      public void a(p_2 writer) {
        writer.c(MomentFragment.FIELDS[0], MomentFragment.this.typename);
        writer.b((n_2.d_2)MomentFragment.FIELDS[1], MomentFragment.this.id);
        writer.c(MomentFragment.FIELDS[2], MomentFragment.this.description);
        writer.e(MomentFragment.FIELDS[3], MomentFragment.this.category.marshaller());
        writer.c(MomentFragment.FIELDS[4], MomentFragment.this.thumbnail);
        writer.d(MomentFragment.FIELDS[5], MomentFragment.this.startTime);
        writer.d(MomentFragment.FIELDS[6], MomentFragment.this.endTime);
      }
    };
  }

  public String toString() {
    if(this.cachedString == null) {
      this.cachedString = "MomentFragment{__typename=" + this.typename + ", id=" + this.id + ", description=" + this.description + ", category=" + this.category + ", thumbnail=" + this.thumbnail + ", startTime=" + this.startTime + ", endTime=" + this.endTime + "}";
    }

    return this.cachedString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof MomentFragment) {
      MomentFragment that = (MomentFragment)o;
      // The two times are compared with ==. The five reference fields are compared with equals and
      // no null checks.
      return this.typename.equals(that.typename) && this.id.equals(that.id) && this.description.equals(that.description) && this.category.equals(that.category) && this.thumbnail.equals(that.thumbnail) && this.startTime == that.startTime && this.endTime == that.endTime;
    } else {
      return false;
    }
  }

  /**
   * Int fields are XORed in as they are. For an endTime of 90 the last step is h * 1000003 ^ 90,
   * which matches Integer.hashCode since an Integer hashes to its own value.
   */
  public int hashCode() {
    if(!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.category.hashCode();
      h *= 1000003;
      h ^= this.thumbnail.hashCode();
      h *= 1000003;
      h ^= this.startTime;
      h *= 1000003;
      h ^= this.endTime;
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }

    return this.cachedHashCode;
  }

  /**
   * Returns the stored Category itself.
   */
  public MomentFragment.Category getCategory() {
    return category;
  }

  public String getDescription() {
    return description;
  }

  public int getEndTime() {
    return endTime;
  }

  public String getId() {
    return id;
  }

  public int getStartTime() {
    return startTime;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  /**
   * A four-field value object for a moment's category. Its id uses the same n_2.b and
   * CustomType.ID descriptor and cast pattern as MomentFragment's id.
   */
  public static class Category {
    static final n_2[] FIELDS = new n_2[] {
      n_2.g("__typename", "__typename", null, false, Collections.emptyList()), 
      n_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
      n_2.g("title", "title", null, false, Collections.emptyList()), 
      n_2.g("color", "color", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String title;

    final String color;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Category(String typename, String id, String title, String color) {
      this.typename = r_2.b(typename, "__typename == null");
      this.id = r_2.b(id, "id == null");
      this.title = r_2.b(title, "title == null");
      this.color = r_2.b(color, "color == null");
    }

    /**
     * Writes typename, id, title and color in FIELDS order, which is the order CategoryMapper
     * reads them back.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        public void a(p_2 writer) {
          writer.c(MomentFragment.Category.FIELDS[0], MomentFragment.Category.this.typename);
          writer.b((n_2.d_2)MomentFragment.Category.FIELDS[1], MomentFragment.Category.this.id);
          writer.c(MomentFragment.Category.FIELDS[2], MomentFragment.Category.this.title);
          writer.c(MomentFragment.Category.FIELDS[3], MomentFragment.Category.this.color);
        }
      };
    }

    public String toString() {
      if(this.cachedString == null) {
        this.cachedString = "Category{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", color=" + this.color + "}";
      }

      return this.cachedString;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof MomentFragment.Category) {
        MomentFragment.Category that = (MomentFragment.Category)o;
        return this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title) && this.color.equals(that.color);
      } else {
        return false;
      }
    }

    /**
     * Mixes typename, id, title and color in that order. Each step multiplies by 1000003 and then
     * XORs in the next field's hash.
     */
    public int hashCode() {
      if(!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.color.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }

      return this.cachedHashCode;
    }

    public static final class CategoryMapper implements m_2<MomentFragment.Category> {
      /**
       * Reads in FIELDS order. The (String) cast on reader.a's result throws ClassCastException if
       * the id comes back as another type.
       */
      public MomentFragment.Category a(o_2 reader) {
        String typename = reader.c(MomentFragment.Category.FIELDS[0]);
        String id = (String)reader.a((n_2.d_2)MomentFragment.Category.FIELDS[1]);
        String title = reader.c(MomentFragment.Category.FIELDS[2]);
        String color = reader.c(MomentFragment.Category.FIELDS[3]);
        return new MomentFragment.Category(typename, id, title, color);
      }
    }

	public String getTitle() {
		return title;
	}
  }

  public static final class MomentFragmentMapper implements m_2<MomentFragment> {
    /**
     * Created once per mapper and reused for every moment read.
     */
    final MomentFragment.Category.CategoryMapper categoryMapper = new MomentFragment.Category.CategoryMapper();

    /**
     * Reads the category through reader.f, with a callback into categoryMapper, between the
     * description and the thumbnail. This matches the marshaller's order.
     */
    public MomentFragment a(o_2 reader) {
      String typename = reader.c(MomentFragment.FIELDS[0]);
      String id = (String)reader.a((n_2.d_2)MomentFragment.FIELDS[1]);
      String description = reader.c(MomentFragment.FIELDS[2]);
      MomentFragment.Category category = reader.f(MomentFragment.FIELDS[3], new o_2.c_2<MomentFragment.Category>() {
        public MomentFragment.Category a(o_2 reader) {
          return MomentFragment.MomentFragmentMapper.this.categoryMapper.a(reader);
        }
      });
      String thumbnail = reader.c(MomentFragment.FIELDS[4]);
      // reader.d's result is unboxed into an int here, so a null value for startTime or endTime
      // throws NullPointerException.
      int startTime = reader.d(MomentFragment.FIELDS[5]);
      int endTime = reader.d(MomentFragment.FIELDS[6]);
      return new MomentFragment(typename, id, description, category, thumbnail, startTime, endTime);
    }
  }
}
