/*
 * Holds one immutable page of program results, made of a type name, page info and a list of
 * programs, and converts it to and from the reader and writer objects passed to its Mapper and
 * marshaller. The outer Mapper reads the three top-level fields in $responseFields order. It hands
 * pageInfo to PageInfo.Mapper and each list element to Program.Mapper. Each of those reads its own
 * __typename and then passes the same reader on to a Fragments mapper. marshaller walks the same
 * tree the other way: each level writes its __typename and then delegates to its children's
 * marshallers, and every level caches toString and hashCode on first use.
 */
package app.fragments;

import h1.m_2;
import h1.n_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ProgramsPageFragment {
  /**
   * The array order is the contract shared by marshaller and Mapper: index 0 is __typename, 1 is
   * pageInfo and 2 is programs. Reordering entries changes which value each writer and reader call
   * receives. Each descriptor comes from a different factory (g, f, e), and all three pass false
   * as the fourth argument.
   */
  static final f1.n_2[] $responseFields =
      {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          f1.n_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList()),
          f1.n_2.e("programs", "programs", null, false, Collections.emptyList())};

  final String __typename;

  final PageInfo pageInfo;

  final List<Program> programs;

  /**
   * Filled lazily by toString. transient keeps the cache out of serialized form, and volatile
   * makes a value written by one thread visible to others. Every field it reads is final, so two
   * threads racing here just build equal strings.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. A hash of 0 is a valid result, which is why a
   * separate flag, rather than a zero check, marks the cache as filled.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument passes through r_2.b with a message naming it before being stored. equals,
   * hashCode and marshaller dereference all three fields without further null checks, so they rely
   * on them being set.
   */
  public ProgramsPageFragment(String __typename, PageInfo pageInfo, List<Program> programs) {
    this.__typename = r_2.b(__typename, "__typename == null");
    this.pageInfo = r_2.b(pageInfo, "pageInfo == null");
    this.programs = r_2.b(programs, "programs == null");
  }

  /**
   * Returns a fresh callback on each call, and nothing is written until its a method is invoked
   * with a writer. Fields go out in $responseFields order. pageInfo is written by handing over its
   * own marshaller rather than its contents.
   */
  public n_2 marshaller() {
    return new n_2() {
      public void a(p_2 writer) {
        writer.c($responseFields[0], ProgramsPageFragment.this.__typename);
        writer.e($responseFields[1], ProgramsPageFragment.this.pageInfo.marshaller());
        // The list callback gets the items and an item writer, and passes one Program marshaller
        // per element in list order. The cast means every element must be a Program, or a
        // ClassCastException is thrown.
        writer.g($responseFields[2], ProgramsPageFragment.this.programs, new p_2.b_2() {
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) { ProgramsPageFragment.Program program = (ProgramsPageFragment.Program)iterator.next();
              listItemWriter.b(program.marshaller());
            }
          }
        });
      }
    };
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = ("ProgramsPageFragment{__typename=" + this.__typename + ", " + "pageInfo=" + this.pageInfo + ", " + "programs=" + this.programs + "}");
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false. Fields are compared in
    // declaration order, and && stops at the first mismatch.
    if ((o instanceof ProgramsPageFragment)) {
      ProgramsPageFragment that = (ProgramsPageFragment)o;
      return (this.__typename.equals(that.__typename)) && (this.pageInfo.equals(that.pageInfo)) && (this.programs.equals(that.programs));
    }
    return false;
  }

  public int hashCode() {
    // Computed once: h starts at 1, and for each field in order it is multiplied by 1000003 and
    // XORed with that field's hash, with int overflow wrapping silently. If every field hash were
    // 0, h would be 1000003 after the first field and 1000003*1000003 wrapped to 32 bits,
    // -721379959, after the second.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.pageInfo.hashCode();
      h *= 1000003;
      h ^= this.programs.hashCode();
      // $hashCode is stored before the flag is set. Because both are volatile, a thread that sees
      // $hashCodeMemoized true also sees the stored hash; swapping these two lines could let
      // another thread return a stale 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public List<Program> getPrograms() {
    return this.programs;
  }

  /**
   * Wraps the pageInfo object as its own __typename plus a Fragments holder, read and written
   * through the same reader or writer as its parent, one level down.
   */
  public static class PageInfo
  {
    /**
     * Index 0 supplies the __typename descriptor for both marshaller and Mapper.
     */
    static final f1.n_2[] $responseFields = { f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()) };








    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;





    public PageInfo(String __typename, Fragments fragments)
    {
      this.__typename = ((String)r_2.b(__typename, "__typename == null"));
      this.fragments = ((Fragments)r_2.b(fragments, "fragments == null"));
    }

    public n_2 marshaller()
    {
      return new n_2() {
        public void a(p_2 writer) {
          // __typename is written first. The Fragments marshaller is then run directly against
          // this same writer, instead of being passed to it as a field value.
          writer.c($responseFields[0], ProgramsPageFragment.PageInfo.this.__typename);
          ProgramsPageFragment.PageInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PageInfo{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof PageInfo)) {
        PageInfo that = (PageInfo)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }

      return false;
    }

    public int hashCode()
    {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements m_2<PageInfo> {
      /**
       * Created once per Mapper and reused for every PageInfo that Mapper reads.
       */
      final ProgramsPageFragment.PageInfo.Fragments.Mapper fragmentsFieldMapper = new ProgramsPageFragment.PageInfo.Fragments.Mapper();

      /**
       * Reads __typename first, then hands the same reader to the Fragments mapper; marshaller
       * writes in the same order.
       */
      public PageInfo a(o_2 reader) {
        String __typename = reader.c(ProgramsPageFragment.PageInfo.$responseFields[0]);

        ProgramsPageFragment.PageInfo.Fragments fragments = this.fragmentsFieldMapper.a(reader);

        return new ProgramsPageFragment.PageInfo(__typename, fragments);
      }
    }

    /**
     * Holds the single PageInfoFragment reached from this object. The constructor, equals and
     * hashCode all treat it as required.
     */
    public static class Fragments
    {
      final PageInfoFragment pageInfoFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment)
      {
        this.pageInfoFragment = ((PageInfoFragment)r_2.b(pageInfoFragment, "pageInfoFragment == null"));
      }

      public n_2 marshaller() {
        return new n_2() {
          public void a(p_2 writer) {
            // Passes the fragment's own marshaller to the writer, so the fragment's code decides
            // which of its fields go out.
            writer.f(ProgramsPageFragment.PageInfo.Fragments.this.pageInfoFragment.marshaller());
          }
        };
      }

      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{pageInfoFragment=" + this.pageInfoFragment + "}");
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          Fragments that = (Fragments)o;
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      /**
       * With one field the result is 1000003 XOR the fragment's hash. A fragment hashing to 5
       * gives 1000006, and one hashing to 0 gives 1000003.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.pageInfoFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements m_2<Fragments> {
        /**
         * Built with the c factory and fewer arguments than the outer descriptors. It is the key
         * passed to reader.g when reading the fragment.
         */
        static final f1.n_2[] $responseFields = { f1.n_2.c("__typename", "__typename", Collections.emptyList()) };



        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();

        public Fragments a(o_2 reader) {
          // reader.g gets the descriptor and a callback that delegates to this Mapper's
          // PageInfoFragmentMapper. The result is cast to PageInfoFragment and checked again by
          // the Fragments constructor.
          PageInfoFragment pageInfoFragment = (PageInfoFragment)reader.g($responseFields[0], new o_2.c_2()
          {
            public PageInfoFragment a(o_2 reader) {
              return pageInfoFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(pageInfoFragment);
        }
      }
    }
  }

  /**
   * Mirrors PageInfo for each element of the programs list, wrapping a ProgramFragment instead.
   * Unlike PageInfo, it exposes its Fragments through getFragments.
   */
  public static class Program
  {
    static final f1.n_2[] $responseFields = { f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()) };








    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;





    public Program(String __typename, Fragments fragments)
    {
      this.__typename = ((String)r_2.b(__typename, "__typename == null"));
      this.fragments = ((Fragments)r_2.b(fragments, "fragments == null"));
    }

    public n_2 marshaller()
    {
      return new n_2() {
        public void a(p_2 writer) {
          // Same order as PageInfo.marshaller: __typename first, then the Fragments marshaller
          // applied to this same writer.
          writer.c($responseFields[0], ProgramsPageFragment.Program.this.__typename);
          ProgramsPageFragment.Program.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Program{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Program)) {
        Program that = (Program)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }

      return false;
    }

    public int hashCode()
    {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public static final class Mapper implements m_2<Program> {
      /**
       * One Fragments mapper per Program.Mapper. Through the outer Mapper's single programMapper,
       * it is reused for every list element.
       */
      final ProgramsPageFragment.Program.Fragments.Mapper fragmentsFieldMapper = new ProgramsPageFragment.Program.Fragments.Mapper();

      /**
       * Called once per list element; it reads __typename and then the fragment from the same
       * reader.
       */
      public Program a(o_2 reader) {
        String __typename = reader.c(ProgramsPageFragment.Program.$responseFields[0]);

        ProgramsPageFragment.Program.Fragments fragments = this.fragmentsFieldMapper.a(reader);

        return new ProgramsPageFragment.Program(__typename, fragments);
      }
    }

    public static class Fragments
    {
      final ProgramFragment programFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramFragment programFragment)
      {
        this.programFragment = ((ProgramFragment)r_2.b(programFragment, "programFragment == null"));
      }

      public ProgramFragment getProgramFragment() {
        return this.programFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          public void a(p_2 writer) {
            writer.f(ProgramsPageFragment.Program.Fragments.this.programFragment.marshaller());
          }
        };
      }

      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{programFragment=" + this.programFragment + "}");
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          Fragments that = (Fragments)o;
          return this.programFragment.equals(that.programFragment);
        }
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.programFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements m_2<Fragments> {
        static final f1.n_2[] $responseFields = { f1.n_2.c("__typename", "__typename", Collections.emptyList()) };



        final ProgramFragment.ProgramFragmentMapper programFragmentFieldMapper = new ProgramFragment.ProgramFragmentMapper();

        public Fragments a(o_2 reader) {
          // The callback delegates to this Mapper's ProgramFragmentMapper, and the cast result
          // goes to the Fragments constructor.
          ProgramFragment programFragment = (ProgramFragment)reader.g($responseFields[0], new o_2.c_2()
          {
            public ProgramFragment a(o_2 reader) {
              return programFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(programFragment);
        }
      }
    }
  }

  /**
   * Both child mappers are created once with this Mapper and hold nothing but other mappers, so
   * one instance can be reused across many reads.
   */
  public static final class Mapper implements m_2<ProgramsPageFragment> {
    final ProgramsPageFragment.PageInfo.Mapper pageInfoFieldMapper = new ProgramsPageFragment.PageInfo.Mapper();

    final ProgramsPageFragment.Program.Mapper programMapper = new ProgramsPageFragment.Program.Mapper();

    /**
     * Reads __typename, pageInfo and programs using $responseFields entries 0, 1 and 2. The
     * anonymous callbacks only adapt the reader interfaces to the field mappers.
     */
    public ProgramsPageFragment a(o_2 reader) {
      String __typename = reader.c(ProgramsPageFragment.$responseFields[0]);

      ProgramsPageFragment.PageInfo pageInfo = (ProgramsPageFragment.PageInfo)reader.f(ProgramsPageFragment.$responseFields[1], new o_2.c_2()
      {
        public ProgramsPageFragment.PageInfo a(o_2 reader) {
          return pageInfoFieldMapper.a(reader);
        }
      });
      // reader.e takes a list callback. For each item, the item reader's a method gets a c_2
      // callback that runs programMapper on that element's reader. The resulting raw List goes
      // straight to the constructor.
      List programs = reader.e(ProgramsPageFragment.$responseFields[2], new o_2.b_2()
      {
        public ProgramsPageFragment.Program a(o_2.a_2 reader) {
          return (ProgramsPageFragment.Program)reader.a(new o_2.c_2()
          {
            public ProgramsPageFragment.Program a(o_2 reader) {
              return programMapper.a(reader);
            }
          });
        }
      });
      return new ProgramsPageFragment(__typename, pageInfo, programs);
    }
  }
}
