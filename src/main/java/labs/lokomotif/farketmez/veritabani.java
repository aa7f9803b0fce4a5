/*
 * Lets the user add previously saved options: listele fills a multiple-choice list, and Devam
 * sends the checked entries plus the options passed in as "secilenler" to a new ekleme as
 * "eklenenler".
 */
package labs.lokomotif.farketmez;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class veritabani extends Activity implements View.OnClickListener

{	ArrayList<String> secenek;
ArrayAdapter<String> adapter;
DatabaseHandler handler;
ListView list;
Cursor c;
ArrayList<String> secenek2;
ArrayList<String> eklenecek;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.veritabani);
    
    secenek2 = getIntent().getExtras().getStringArrayList("secilenler");
    
    DatabaseHandler handler = new DatabaseHandler(getApplicationContext());
	secenek = handler.listele();
	
	
	adapter=new ArrayAdapter<String>(this,
    android.R.layout.simple_list_item_multiple_choice,secenek);

	

	
	list=(ListView)findViewById(R.id.list);
	list.setAdapter(adapter);
	
	Button vbDevam =(Button)findViewById(R.id.vbDevam);
	vbDevam.setOnClickListener(this);
	
}
@Override
public void onClick(View v) {
	if (  v == findViewById(R.id.vbDevam)) {

		Intent gonder = new Intent(getApplicationContext(), ekleme.class );
		  gonder.putExtra("eklenenler", secililer());
		  
		  
		  startActivity(gonder);
		   
		
}
}
public	ArrayList<String> secililer()
{
	ArrayList<String> eklenecek = new ArrayList<String>();
	
	ListView list = (ListView) findViewById( R.id.list );
    // The array can hold positions that were checked and then unchecked, with value false, so only
    // true entries are taken; keys come in ascending order.
    SparseBooleanArray checked = list.getCheckedItemPositions();
    for (int i = 0; i < checked.size(); i++) {
	        if ( checked.valueAt( i ) ){
	        	eklenecek.add( adapter.getItem( checked.keyAt( i ) ) );
	        	
	        	}
	    }
    
    try{
    
    // Passed-in options follow the checked ones; for saved [a, b, c] with rows 0 and 2 checked and
    // passed [x, a] the result is [a, c, x, a], so duplicates are kept.
    for (int i = 0; i < secenek2.size(); i++)
    	
    	{
    	
    	eklenecek.add(secenek2.get(i).toString());
    	}
    }
	    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
	
	return eklenecek;
}
}
