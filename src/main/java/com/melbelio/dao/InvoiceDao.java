/*
 * Declares Room access to invoice rows: insert, update and delete of one entity, a delete of every
 * row, and an observable list ordered by invoice_number from highest to lowest.
 */
package com.melbelio.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.melbelio.entities.Invoice;

import java.util.List;

@Dao
public interface InvoiceDao {

    /**
     * No onConflict is set, so Room's default of aborting applies and an insert with a conflicting
     * key fails.
     */
    @Insert
    public void insert(Invoice invoice);

    @Update
    public void update(Invoice invoice);

    @Delete
    public void delete(Invoice invoice);

    @Query("delete from invoice")
    public void deleteAll();

    @Query("select * from invoice order by invoice_number desc")
    public LiveData<List<Invoice>> getInvoices();
}
