/*
 * Declares ten one-argument overloads of a that each return a_2, so calls can be chained.
 */
package b.n.a.a.a;

import b.n.a.a.a.b.b_2;
import b.n.a.a.a.b.f_2;
import b.n.a.a.a.b.g_2;
import b.n.a.a.a.b.h_2;
import b.n.a.a.a.b.i;
import b.n.a.a.a.b.k;
import b.n.a.a.a.b.q;

import com.ss.android.socialbase.downloader.downloader.d_2;

public interface a_2 {

  a_2 a(g_2 builder);

  a_2 a(f_2 builder);

  a_2 a(b_2 builder);

  a_2 a(k builder);

  a_2 a(i builder);

  a_2 a(h_2 builder);

  a_2 a(String message);

  a_2 a(d_2 builder);

  a_2 a(b.n.a.a.a.e.a_2 builder);

  a_2 a(q builder);

  /**
   * The only member returning nothing, so it ends a chain.
   */
  void a();
}
