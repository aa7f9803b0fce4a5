/*
 * Keeps the user's option strings in one SQLite table so they can be reused later: ekle adds a
 * string unless an equal one is already stored, and listele returns every stored string. Each call
 * opens the database through the helper and closes it before returning, so callers hold no
 * connection between calls.
 */
package labs.lokomotif.farketmez;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Veritabanı Sürümü
    private static final int DATABASE_VERSION = 1;
 
    // Veritabanı İsmi
    private static final String DATABASE_NAME = "farketmez";
 
    // İlgili Tablolar
    private static final String TABLE = "secenekler";
 
    // Tablo Sütunları
    private static final String KEY_NAME = "deger";
    
 
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // İlk çalıştırmada veritabanı oluşturma
    @Override
    public void onCreate(SQLiteDatabase db) {
    	
    	// The UNIQUE constraint on deger means a second insert of the same text would fail even
    	// without the lookup in ekle.
    	String olustur = "CREATE TABLE "+TABLE+" (" +
				"id INTEGER PRIMARY KEY, " +
				KEY_NAME+" TEXT UNIQUE" +
				")";
				db.execSQL(olustur);
        
    }
    
    // Sürüm yükseltme
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
 
    
    
    // Yeni bir kayıt ekliyoruz
    void ekle(String deger) {
    	
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, deger); 
        
        Cursor c;
        String query = "SELECT * FROM "+TABLE+" WHERE "+KEY_NAME+"= ?";
        // A parameterized lookup by exact text; a count of zero means the string is new and may be
        // inserted.
        c=db.rawQuery(query, new String[] { deger });
 
        // Kayıt yoksa ekleme
        if (c.getCount() == 0) {
        	Log.d("yok","yok");
        	try{
        		 db.insert(TABLE, null, values); // veri ekleme
        	}
        	catch (Exception e)
        	{
        		
        	}
        
        }   else {
        	Log.d("var","var");
        }
        c.close();
        db.close(); // veritabanını kapatıyoruz
    }

	public ArrayList<String> listele()
    {
    	SQLiteDatabase db = this.getWritableDatabase();
    	Cursor c=db.rawQuery("select deger from secenekler", null);
    	ArrayList<String> mArrayList = new ArrayList<String>();
        
    	
        // On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        c.moveToFirst();
        
       
        while(!c.isAfterLast())
        {
        	
        	mArrayList.add(c.getString(c.getColumnIndex("deger")));
        	
        	c.moveToNext();
       	
        }
             
      c.close();
      db.close();
     
		return mArrayList;
    }
	
 
      
    
}
