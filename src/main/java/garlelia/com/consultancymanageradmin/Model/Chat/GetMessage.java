/*
 * Holds one chat message; each constructor fills a different subset of fields and leaves the rest
 * at null or 0, so readers must check which were set.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

import java.io.File;

public class GetMessage {

    public String message;
    public int type ;
    public String send_at;
    public String created_at;
    /**
     * files holds a local java.io.File, separate from the String file.
     */
    public java.io.File files;
    public  Boolean is_renderable_attachment;
    public String file;
    public String read_at;
    public int is_attachment;
    public int id;

    public GetMessage(){

    }

    public GetMessage(String message, int type, String send_at) {

        this.message = message;
        this.type=type;
        this.send_at=send_at;
    }

    public GetMessage(String message, int type, String send_at, String created_at) {

        this.message = message;
        this.type=type;
        this.send_at=send_at;
        this.created_at=created_at;
    }

    /**
     * Builds an attachment message; send_at stays null here, with created_at set instead.
     */
    public GetMessage(String message, String file, Boolean is_renderable_attachment, File files, int type,String created_at) {
        this.files=files;
        this.is_renderable_attachment=is_renderable_attachment;
        this.message = message;
        this.file=file;
        this.type=type;
        this.created_at=created_at;
    }

    /**
     * Builds a message that carries only a read time and a type.
     */
    public GetMessage(String read_at, int type) {

        this.read_at = read_at;
        this.type=type;
    }
}
