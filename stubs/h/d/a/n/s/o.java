// Stand-in for libGDX ShaderProgram: no GL program is compiled, bind and end do nothing.
package h.d.a.n.s;

public class o {
    /** bind */
    public void i() {
    }

    /** end */
    public void t() {
    }
}
