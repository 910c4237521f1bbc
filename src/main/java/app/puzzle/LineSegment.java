/*
 * A straight run of grid cells between two inclusive endpoints, compared by exact start and end,
 * so a segment and its reverse are not equal.
 */
package app.puzzle;

public class LineSegment
{
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;

    public int getLength() {
        // Counts cells along a row, column or diagonal; (2,5)-(6,1) gives max(4,4)+1 = 5.
        return Math.max(Math.abs(this.startX - this.endX), Math.abs(this.startY - this.endY)) + 1;
    }

    public LineSegment normalized() {
        // Puts the leftmost end first, or the end with the smaller y when both share a column. The
        // swapped result is a plain LineSegment, so a Word's answer is not kept.
        if (this.startX < this.endX || (this.startX == this.endX && this.startY < this.endY)) {
            return this;
        }
        return new LineSegment(this.endX, this.endY, this.startX, this.startY);
    }

    public LineSegment(final int startX, final int startY, final int endX, final int endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof LineSegment && o != null && this.startX == ((LineSegment)o).startX
            && this.startY == ((LineSegment)o).startY && this.endX == ((LineSegment)o).endX
            && this.endY == ((LineSegment)o).endY;
    }
}
