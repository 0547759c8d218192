/*
 * Reads a text file into its non-empty lines and returns them as a list, an array or one joined
 * string, and writes or appends a string to a file. toString and toStringList both build on
 * toList, so they share its skipping of empty lines and its handling of read failures. An
 * unreadable file yields an empty list, which those two turn into null. Callers get one lazily
 * created shared instance from newInstance.
 */
package com.torvitor.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
* @ClassName: Txt
* @Description: txt操作类
*/
public class Txt
{
    private static Txt instance = null;
    
    public static Txt newInstance()
    {
        if(instance == null) instance = new Txt();
        return instance;
    }
    
    private Txt()
    {
        
    }
    
    /**
    * @Title: toString
    * @Description: 将txt文件内容按行组合成一个字符串输出，文件无内容时返回null
    */
    public String toString(String url)
    {
        ArrayList array = this.toList(url);
        String line = null;
        if(!array.isEmpty())
        {
            line = "";
            // Lines are joined with no separator, so lines "ab" and "cd" give "abcd".
            for(int i = 0; i < array.size(); i ++) line += array.get(i).toString();
            return line;
        }
        return line;
    }
    
    /**
    * @Title: toStringList
    * @Description: 以字符串数组形式返回txt文件内容，文件无内容时返回null
    */
    public String[] toStringList(String url)
    {
        ArrayList array = this.toList(url);
        String[] lines = null;
        if(!array.isEmpty())
        {
            lines = new String[array.size()];
            // Empty lines are already gone, so array index i need not match the file's line number
            // i.
            for(int i = 0; i < array.size(); i ++) lines[i] = array.get(i).toString();
            return lines;
        }
        return lines;
    }
    
    /**
    * @Title: toList
    * @Description: 以list形式返回txt文件内容（跳过空行）
    */
    public ArrayList toList(String url)
    {
        ArrayList array = new ArrayList();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String currentLine = null;
        
        try 
        {
            fileReader = new FileReader(new File(url));
            bufferedReader = new BufferedReader(fileReader);
            
            while ((currentLine = bufferedReader.readLine()) != null) 
            {
                // Only lines that are exactly empty are dropped; a line of spaces is kept.
                if(currentLine != null && !currentLine.equals("")) array.add(currentLine);
            }
        } catch (Exception e)
        {
            // On any failure, such as a missing file, the lines read so far are returned, which
            // may be none.
            System.err.println("文件读取失败！");
        } finally
        {
            if (fileReader != null)
            {
                try { fileReader.close(); } catch (IOException e) { }
            }
        }
        return array;
    }
    
    public boolean writeFiletoSingle(String file, String content, boolean isAppend, boolean isNewLine)
    {
        File f = new File(file);
        // Parent directories are created only when the file does not exist yet; a bare file name
        // has no parent, so nothing is created.
        if (!f.exists()) {// 文件不存在时，检查其所在目录   
            File pFile = f.getParentFile();   
           if (pFile != null && !pFile.exists()) {   
                // 目录不存在则新建   
                pFile.mkdirs();   
            }
        }
        
        // 向文件写东西   
        try {   
            // Write errors are printed and the result is false, so the caller can tell.
            FileWriter fw = new FileWriter(file, isAppend);   
            // When appending, the CRLF goes before the content, so appending "x" to a file holding
            // "a" gives "a\r\nx"; when overwriting, it goes after.
            if (isNewLine && isAppend)
                fw.write("\r\n"); 
            fw.write(content);
            if (!isAppend && isNewLine)   
                fw.write("\r\n");   
            fw.close();
            return true;
        }catch (IOException e) {   
            System.err.println("Is error by write " + file);   
            return false;
        }
    }
}
