/*
 * Holds one page of episodes as immutable value objects that can be rebuilt from a reader and
 * written back through a writer. EpisodesPageFragmentMapper drives reading: it takes the typename,
 * then hands the same reader to PageInfoMapper for the page details and to EpisodeMapper once per
 * list item. Each nested mapper in turn delegates to the mapper of the separately defined fragment
 * it wraps. Writing runs the same path through the marshaller() methods, which visit fields in
 * FIELDS order. Every class caches its toString and hashCode on first use, so those results assume
 * the objects never change after construction.
 */
package app.fragments;

import f1.n_2;
import h1.m_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EpisodesPageFragment {
  /**
   * Descriptors are looked up by position: the marshaller and the mapper both use indexes 0 to 2,
   * so reordering this array changes which descriptor is paired with which value. The factories
   * differ per entry: g for the typename string, f for the nested pageInfo object and e for the
   * episodes list.
   */
  static final n_2[] FIELDS = new n_2[] {
    n_2.g("__typename", 
		"__typename", null, false, Collections.emptyList()), 
    n_2.f("pageInfo", 
    		"pageInfo", null, false, Collections.emptyList()), 
    n_2.e("episodes", 
    		"episodes", null, false, Collections.emptyList())
  };

  final String typename;

  final EpisodesPageFragment.PageInfo pageInfo;

  final List<EpisodesPageFragment.Episode> episodes;

  /**
   * Filled lazily by toString. Being transient keeps it out of Java serialization, and being
   * volatile makes a value written by one thread visible to others. Two threads racing on the
   * first call may both build an equal string, and either result may be kept.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written. Because both fields are volatile, a thread that
   * reads true here also sees the finished hash, never the default 0.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Each argument is passed through r_2.b with a message naming the field, and the value it
   * returns is what gets stored. The cached hashCode and toString below assume the episodes list
   * keeps the same contents after construction.
   */
  public EpisodesPageFragment(String typename, EpisodesPageFragment.PageInfo pageInfo, List<EpisodesPageFragment.Episode> episodes) {
    this.typename = r_2.b(typename, "__typename == null");
    this.pageInfo = r_2.b(pageInfo, "pageInfo == null");
    this.episodes = r_2.b(episodes, "episodes == null");
  }

  /**
   * Returns a new h1.n_2 on each call, and nothing happens until its a(writer) runs. It then pairs
   * FIELDS[0] with the typename, FIELDS[1] with the page-info marshaller, and FIELDS[2] with the
   * list plus an item callback, in that order. This is the same order EpisodesPageFragmentMapper
   * reads them.
   */
  public h1.n_2 marshaller() {
    return new h1.n_2() {
      public void a(p_2 writer) {
        writer.c(EpisodesPageFragment.FIELDS[0], EpisodesPageFragment.this.typename);
        writer.e(EpisodesPageFragment.FIELDS[1], EpisodesPageFragment.this.pageInfo.marshaller());
        writer.g(EpisodesPageFragment.FIELDS[2], EpisodesPageFragment.this.episodes, new p_2.b_2() {
          // Receives the list and a per-item writer. Each episode's marshaller goes to
          // listItemWriter.b in iteration order, so output order follows the list, and an empty
          // list makes no item calls.
          public void a(List items, p_2.a_2 listItemWriter) {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
              // The raw Iterator makes this cast necessary. An element that is not an Episode
              // throws ClassCastException here.
              EpisodesPageFragment.Episode item = (EpisodesPageFragment.Episode)iterator.next();
              listItemWriter.b(item.marshaller());
            }

          }
        });
      }
    };
  }

  /**
   * The first call builds the text from each field's own toString, including every Episode in the
   * list. Later calls return that same String.
   */
  public String toString() {
    if(this.cachedString == null) {
      this.cachedString = "EpisodesPageFragment{__typename=" + this.typename + ", pageInfo=" + this.pageInfo + ", episodes=" + this.episodes + "}";
    }

    return this.cachedString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof EpisodesPageFragment) {
      EpisodesPageFragment that = (EpisodesPageFragment)o;
      // All three fields are compared, and they are the same fields hashCode mixes, so equal
      // objects get equal hashes. The instanceof test returns false for null and also accepts
      // subclass instances.
      return this.typename.equals(that.typename) && this.pageInfo.equals(that.pageInfo) && this.episodes.equals(that.episodes);
    } else {
      return false;
    }
  }

  /**
   * Starts at 1, and for each field in a fixed order multiplies by 1000003 and then XORs in that
   * field's hash, letting int overflow wrap. If typename, pageInfo and episodes hash to a, b and
   * c, the result is ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c, so swapping two fields generally
   * changes the result.
   */
  public int hashCode() {
    if(!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.pageInfo.hashCode();
      h *= 1000003;
      h ^= this.episodes.hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }

    return this.cachedHashCode;
  }

  /**
   * Returns the stored list itself, so the caller shares it with this object.
   */
  public List<Episode> getEpisodes() {
	return episodes;
  }

  /**
   * Wraps a typename plus a PageInfoFragments holder; the paging values themselves live in
   * PageInfoFragment, reached through that holder.
   */
  public static class PageInfo {
    /**
     * The marshaller and PageInfoMapper use FIELDS[0], for the typename.
     */
    static final n_2[] FIELDS = new n_2[] {
      n_2.g("__typename", 
				"__typename", null, false, Collections.emptyList()), 
			n_2.g("__typename", 
				"__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final EpisodesPageFragment.PageInfo.PageInfoFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public PageInfo(String typename, EpisodesPageFragment.PageInfo.PageInfoFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    /**
     * Writes the typename under FIELDS[0], then passes the same writer straight to the fragments'
     * marshaller. Unlike EpisodesPageFragment's handling of pageInfo, the fragment is not paired
     * with a descriptor of its own.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        public void a(p_2 writer) {
          writer.c(EpisodesPageFragment.PageInfo.FIELDS[0], EpisodesPageFragment.PageInfo.this.typename);
          EpisodesPageFragment.PageInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString() {
      if(this.cachedString == null) {
        this.cachedString = "PageInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }

      return this.cachedString;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof EpisodesPageFragment.PageInfo) {
        EpisodesPageFragment.PageInfo that = (EpisodesPageFragment.PageInfo)o;
        // Equality covers the typename and the wrapped fragments holder, and hashCode mixes the
        // same two fields.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }

    /**
     * This uses the outer class's mixing over two fields: with hashes a and b the result is
     * (1000003 ^ a) * 1000003 ^ b.
     */
    public int hashCode() {
      if(!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }

      return this.cachedHashCode;
    }

    /**
     * Holds the one PageInfoFragment a PageInfo carries. Its equality, hash and text all derive
     * from that single fragment.
     */
    public static class PageInfoFragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public PageInfoFragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = r_2.b(pageInfoFragment, "pageInfoFragment == null");
      }

      /**
       * Hands the fragment's marshaller to writer.f without a field descriptor.
       * PageInfo.marshaller relies on this to write the fragment through its own writer.
       */
      public h1.n_2 marshaller() {
        return new h1.n_2() {
          public void a(p_2 writer) {
            writer.f(EpisodesPageFragment.PageInfo.PageInfoFragments.this.pageInfoFragment.marshaller());
          }
        };
      }

      public String toString() {
        if(this.cachedString == null) {
          this.cachedString = "Fragments{pageInfoFragment=" + this.pageInfoFragment + "}";
        }

        return this.cachedString;
      }

      public boolean equals(Object o) {
        if(o == this) {
          return true;
        } else if(o instanceof EpisodesPageFragment.PageInfo.PageInfoFragments) {
          EpisodesPageFragment.PageInfo.PageInfoFragments that = (EpisodesPageFragment.PageInfo.PageInfoFragments)o;
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        } else {
          return false;
        }
      }

      /**
       * With one field the result is 1000003 ^ h, where h is the fragment's hash. For a fragment
       * hashing to 5 that gives 1000006.
       */
      public int hashCode() {
        if(!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.pageInfoFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }

        return this.cachedHashCode;
      }

      public static final class PageInfoFragmentsMapper implements m_2<EpisodesPageFragment.PageInfo.PageInfoFragments> {
        /**
         * A single descriptor, built by n_2.c on "__typename", which is passed to reader.g below.
         */
        static final n_2[] FIELDS = new n_2[] {
          n_2.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * PageInfoFragmentMapper has no fields, so this one instance serves every call to a.
         */
        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentReader = new PageInfoFragment.PageInfoFragmentMapper();

        /**
         * Passes FIELDS[0] and a callback to reader.g, and the callback runs
         * pageInfoFragmentReader on the reader it is given. Whatever reader.g returns becomes the
         * holder's fragment, after the constructor's r_2.b call.
         */
        public EpisodesPageFragment.PageInfo.PageInfoFragments a(o_2 reader) {
          PageInfoFragment pageInfoFragment = reader.g(FIELDS[0], new o_2.c_2<PageInfoFragment>() {
            public PageInfoFragment a(o_2 reader) {
              return EpisodesPageFragment.PageInfo.PageInfoFragments.PageInfoFragmentsMapper.this.pageInfoFragmentReader.a(reader);
            }
          });
          return new EpisodesPageFragment.PageInfo.PageInfoFragments(pageInfoFragment);
        }
      }
    }

    /**
     * Holds one fragments mapper for the life of this mapper and reuses it on every read.
     */
    public static final class PageInfoMapper implements m_2<EpisodesPageFragment.PageInfo> {
      final EpisodesPageFragment.PageInfo.PageInfoFragments.PageInfoFragmentsMapper pageInfoFragmentsMapper = new EpisodesPageFragment.PageInfo.PageInfoFragments.PageInfoFragmentsMapper();

      /**
       * Reads the typename first, then gives this same reader object to the fragments mapper. This
       * matches the order in which PageInfo.marshaller writes them.
       */
      public EpisodesPageFragment.PageInfo a(o_2 reader) {
        String __typename = reader.c(EpisodesPageFragment.PageInfo.FIELDS[0]);
        EpisodesPageFragment.PageInfo.PageInfoFragments fragments = this.pageInfoFragmentsMapper.a(reader);
        return new EpisodesPageFragment.PageInfo(__typename, fragments);
      }
    }
  }

  /**
   * Built the same way as PageInfo: a typename plus a holder for one ThumbEpisodeFragment, with a
   * matching marshaller, equality and mapper.
   */
  public static class Episode {
    /**
     * The marshaller and EpisodeMapper use FIELDS[0], for the typename.
     */
    static final n_2[] FIELDS = new n_2[] {
      n_2.g("__typename", "__typename", null, false, Collections.emptyList()), 
      n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final EpisodesPageFragment.Episode.EpisodeFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Episode(String typename, EpisodesPageFragment.Episode.EpisodeFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    /**
     * Writes the typename, then lets the fragments holder use the same writer, just as
     * PageInfo.marshaller does.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        public void a(p_2 writer) {
          writer.c(EpisodesPageFragment.Episode.FIELDS[0], EpisodesPageFragment.Episode.this.typename);
          EpisodesPageFragment.Episode.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString() {
      if(this.cachedString == null) {
        this.cachedString = "Episode{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }

      return this.cachedString;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof EpisodesPageFragment.Episode) {
        EpisodesPageFragment.Episode that = (EpisodesPageFragment.Episode)o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }

    /**
     * Mixes typename and then fragments: with hashes a and b the result is (1000003 ^ a) * 1000003
     * ^ b.
     */
    public int hashCode() {
      if(!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }

      return this.cachedHashCode;
    }

    /**
     * Returns the stored holder itself; callers reach the thumbnail fragment through
     * thumbEpisodeFragment().
     */
    public EpisodesPageFragment.Episode.EpisodeFragments getFragments() {
      return fragments;
    }

    /**
     * Holds the one ThumbEpisodeFragment an Episode carries. Equality and hashing depend only on
     * that fragment.
     */
    public static class EpisodeFragments {
      final ThumbEpisodeFragment thumbEpisodeFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public EpisodeFragments(ThumbEpisodeFragment thumbEpisodeFragment) {
        this.thumbEpisodeFragment = r_2.b(thumbEpisodeFragment, "thumbEpisodeFragment == null");
      }

      public ThumbEpisodeFragment thumbEpisodeFragment() {
        return this.thumbEpisodeFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          public void a(p_2 writer) {
            // Passes the fragment's marshaller to writer.f without a descriptor, so
            // Episode.marshaller can write it through the same writer.
            writer.f(EpisodesPageFragment.Episode.EpisodeFragments.this.thumbEpisodeFragment.marshaller());
          }
        };
      }

      public String toString() {
        if(this.cachedString == null) {
          this.cachedString = "Fragments{thumbEpisodeFragment=" + this.thumbEpisodeFragment + "}";
        }

        return this.cachedString;
      }

      public boolean equals(Object o) {
        if(o == this) {
          return true;
        } else if(o instanceof EpisodesPageFragment.Episode.EpisodeFragments) {
          EpisodesPageFragment.Episode.EpisodeFragments that = (EpisodesPageFragment.Episode.EpisodeFragments)o;
          return this.thumbEpisodeFragment.equals(that.thumbEpisodeFragment);
        } else {
          return false;
        }
      }

      /**
       * With a single field the result is 1000003 ^ h, where h is the fragment's hash.
       */
      public int hashCode() {
        if(!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.thumbEpisodeFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }

        return this.cachedHashCode;
      }

      public static final class EpisodeFragmentsMapper implements m_2<EpisodesPageFragment.Episode.EpisodeFragments> {
        /**
         * A single descriptor, built by n_2.c on "__typename", which is handed to reader.g below.
         */
        static final n_2[] FIELDS = new n_2[] {
          n_2.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused on every read.
         */
        final ThumbEpisodeFragment.ThumbEpisodeFragmentMapper thumbEpisodeFragmentReader = new ThumbEpisodeFragment.ThumbEpisodeFragmentMapper();

        /**
         * The callback given to reader.g runs thumbEpisodeFragmentReader on the reader it
         * receives. The value reader.g returns goes into the holder's constructor.
         */
        public EpisodesPageFragment.Episode.EpisodeFragments a(o_2 reader) {
          ThumbEpisodeFragment thumbEpisodeFragment = reader.g(FIELDS[0], new o_2.c_2<ThumbEpisodeFragment>() {
            public ThumbEpisodeFragment a(o_2 reader) {
              return EpisodesPageFragment.Episode.EpisodeFragments.EpisodeFragmentsMapper.this.thumbEpisodeFragmentReader.a(reader);
            }
          });
          return new EpisodesPageFragment.Episode.EpisodeFragments(thumbEpisodeFragment);
        }
      }
    }

    public static final class EpisodeMapper implements m_2<EpisodesPageFragment.Episode> {
      final EpisodesPageFragment.Episode.EpisodeFragments.EpisodeFragmentsMapper episodeFragmentsMapper = new EpisodesPageFragment.Episode.EpisodeFragments.EpisodeFragmentsMapper();

      /**
       * Reads the typename, then passes this same reader to the fragments mapper. That mirrors
       * Episode.marshaller's order.
       */
      public EpisodesPageFragment.Episode a(o_2 reader) {
        String __typename = reader.c(EpisodesPageFragment.Episode.FIELDS[0]);
        EpisodesPageFragment.Episode.EpisodeFragments fragments = this.episodeFragmentsMapper.a(reader);
        return new EpisodesPageFragment.Episode(__typename, fragments);
      }
    }
  }

  /**
   * Builds a whole page. Its two nested mappers are created once per instance and reused for every
   * page and every episode it reads.
   */
  public static final class EpisodesPageFragmentMapper implements m_2<EpisodesPageFragment> {
    final EpisodesPageFragment.PageInfo.PageInfoMapper pageInfoMapper = new EpisodesPageFragment.PageInfo.PageInfoMapper();

    final EpisodesPageFragment.Episode.EpisodeMapper episodeMapper = new EpisodesPageFragment.Episode.EpisodeMapper();

    /**
     * Reads in the marshaller's order. First the typename via reader.c, then pageInfo via reader.f
     * with a callback into pageInfoMapper, then the episodes via reader.e.
     */
    public EpisodesPageFragment a(o_2 reader) {
      String __typename = reader.c(EpisodesPageFragment.FIELDS[0]);
      EpisodesPageFragment.PageInfo pageInfo = reader.f(EpisodesPageFragment.FIELDS[1], new o_2.c_2<EpisodesPageFragment.PageInfo>() {
        public EpisodesPageFragment.PageInfo a(o_2 reader) {
          return EpisodesPageFragment.EpisodesPageFragmentMapper.this.pageInfoMapper.a(reader);
        }
      });
      // reader.e takes a per-item callback. For each item, listItemReader.a receives a further
      // callback that runs episodeMapper, so every Episode is built by the same path EpisodeMapper
      // uses on its own. The raw List result then goes to the constructor unchanged.
      List episodes = reader.e(EpisodesPageFragment.FIELDS[2], new o_2.b_2<EpisodesPageFragment.Episode>() {
        public EpisodesPageFragment.Episode a(o_2.a_2 listItemReader) {
          return (EpisodesPageFragment.Episode)listItemReader.a(new o_2.c_2<EpisodesPageFragment.Episode>() {
            public EpisodesPageFragment.Episode a(o_2 reader) {
              return EpisodesPageFragment.EpisodesPageFragmentMapper.this.episodeMapper.a(reader);
            }
          });
        }
      });
      return new EpisodesPageFragment(__typename, pageInfo, episodes);
    }
  }
}
