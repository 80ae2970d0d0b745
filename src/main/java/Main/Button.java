/*
 * Clickable rectangle tying a screen area and a label to an Event: isClicked hit-tests a point,
 * onClick fires the event, and calculateStringPos places the label for drawing.
 */
package Main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;

public class Button
{
    private Event event;
    public Position position;
    public Size size;
    public String string;
    public Position stringPosition;
    public Font stringFont;
    public Color color;

    /**
     * Pixel shift applied only to the centered label; hit-testing ignores it.
     */
    private int offSetX=0;
    private int offSetY=0;

    public void setOffSet(int x, int y)
    {
        offSetX=x;
        offSetY=y;
    }

    public boolean isClicked(int x, int y)
    {
        // Both edges are inclusive, so a button at x=10 with width 100 accepts x from 10 through
        // 110.
        if (x>=position.x && x<=(position.x+size.width))
        {
            if (y>=position.y && y<=(position.y+size.height))
            {
                return true;
            }
        }
        return false;
    }

    // Centers the label inside the button using its pixel bounds, shifted by the offset
    public void calculateStringPos(Graphics graphics)
    {


        Graphics2D g = (Graphics2D) graphics;
        FontRenderContext frc = g.getFontRenderContext();
        // Measures with the font currently set on graphics, not stringFont, so the caller decides
        // which font counts.
        GlyphVector gv = g.getFont().createGlyphVector(frc, string);

        int stringWidth = (int)gv.getPixelBounds(null, 0, 0).getWidth();
        int stringHeight = (int)gv.getPixelBounds(null, 0, 0).getHeight();

        // Example: position (10,20), size 100x50, label 40x20 pixels gives x=10+50-20=40 and
        // y=20+25+10=55 before offsets; integer division truncates odd halves.
        int x = position.x+(size.width/2)-(stringWidth/2)+offSetX;
        int y = position.y+(size.height/2)+(stringHeight/2)+offSetY;
        stringPosition = new Position(x,y);
    }

    public Button(Event event, Position position, Size size, String string, Color color)
    {
        this.color = color;
        stringFont = new Font("SansSerif", Font.BOLD, 30);
        this.event = event;
        this.position = position;
        this.size = size;
        this.string = string;
    }

    public void onClick()
    {
        event.activate();
    }
}
