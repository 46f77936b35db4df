/*
 * Declares message storage operations: insert, update, delete by object or id, lookup by id,
 * listing and clearing.
 */
package com.melbelio.dao;

import com.melbelio.entities.Message;

import java.util.List;

public interface MessageDao {

    void insert(Message message);

    void update(Message message);

    void delete(Message message);

    void deleteById(Integer id);

    Message getMessage(Integer id);

    List<Message> getMessages();

    void clear();

}
