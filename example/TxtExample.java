package example;

import java.util.Arrays;

import com.torvitor.file.Txt;

/**
* @ClassName: TxtExample
* @Description: Writes the given lines to FILE, then reads it back in each form
*/
public class TxtExample
{
    public static void main(String[] args)
    {
        Txt txt = Txt.newInstance();
        for(int i = 1; i < args.length; i ++) txt.writeFiletoSingle(args[0], args[i], i > 1, i > 1);
        System.out.println("toString:     " + txt.toString(args[0]));
        System.out.println("toStringList: " + Arrays.toString(txt.toStringList(args[0])));
        System.out.println("toList:       " + txt.toList(args[0]));
    }
}
