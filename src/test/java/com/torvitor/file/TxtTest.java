/*
 * JUnit tests for Txt, each working in a fresh temporary folder, with helpers that write and read
 * files as UTF-8. They check that the readers drop blank lines, that a missing or blank-only file
 * gives an empty list and null strings, and how writes place "\r\n" and create parent folders.
 */
package com.torvitor.file;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TxtTest
{
    /**
     * JUnit applies the rule only to a public field.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Txt txt = Txt.newInstance();

    private String file(String content) throws Exception
    {
        File f = folder.newFile();
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f.getPath();
    }

    private String read(String path) throws Exception
    {
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    @Test
    public void toStringJoinsNonBlankLines() throws Exception
    {
        // "\r\n" also splits lines, and kept lines are joined with no separator.
        assertEquals("abcd", txt.toString(file("ab\r\n\r\ncd\n")));
    }

    @Test
    public void toStringListReturnsNonBlankLines() throws Exception
    {
        assertArrayEquals(new String[] {"ab", "cd"}, txt.toStringList(file("ab\n\ncd")));
    }

    @Test
    public void toListReturnsNonBlankLines() throws Exception
    {
        // Leading and trailing blank lines are dropped, and non-ASCII text survives the UTF-8
        // round trip.
        assertEquals(Arrays.asList("ab", "中文"), txt.toList(file("\nab\n\n中文\n")));
    }

    @Test
    public void writeFiletoSingleWritesContent() throws Exception
    {
        String path = new File(folder.getRoot(), "out.txt").getPath();
        txt.writeFiletoSingle(path, "ab", false, false);
        assertEquals("ab", read(path));
    }

    @Test
    public void missingOrBlankFileGivesEmptyListAndNulls() throws Exception
    {
        // Covers both a path never created and a file holding only line breaks.
        for (String path : new String[] {new File(folder.getRoot(), "none.txt").getPath(), file("\n\r\n\n")})
        {
            assertTrue(txt.toList(path).isEmpty());
            assertNull(txt.toString(path));
            assertNull(txt.toStringList(path));
        }
    }

    @Test
    public void newLinePlacementDependsOnAppend() throws Exception
    {
        // Without append, "old" is replaced and the break follows "ab". With append, the break
        // goes before "cd", giving "ab\r\n\r\ncd". With the flag false, "ef" joins directly.
        String path = file("old");
        txt.writeFiletoSingle(path, "ab", false, true);
        assertEquals("ab\r\n", read(path));
        txt.writeFiletoSingle(path, "cd", true, true);
        assertEquals("ab\r\n\r\ncd", read(path));
        txt.writeFiletoSingle(path, "ef", true, false);
        assertEquals("ab\r\n\r\ncdef", read(path));
    }

    @Test
    public void writeCreatesMissingParentFolders() throws Exception
    {
        for (String name : new String[] {"new/out.txt", "new/deeper/still/out.txt"})
        {
            String path = new File(folder.getRoot(), name).getPath();
            txt.writeFiletoSingle(path, "ab", false, false);
            assertEquals("ab", read(path));
        }
    }
}
