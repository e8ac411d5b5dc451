/*
 * Holds chat participant and message data in public fields. The first constructor sets the
 * identity and presence fields, the second sets the message and attachment fields, and both set
 * id. The empty constructor leaves every field at its default.
 */
package garlelia.com.consultancymanageradmin.Chat;

public class Client {
    public String message;
    public int id, type;
    public String read_at;
    public String send_at;
    public String file;
    public int is_attachment;
    /**
     * Boxed, unlike is_attachment, so it is null when left unset.
     */
    public Boolean is_renderable_attachment;

    public String name, status;
    public boolean seen;

    public Client(int id, String name, String status, boolean seen) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.seen = seen;
    }

    public Client(String message, int id, int type, String read_at, String send_at, String file, int is_attachment, Boolean is_renderable_attachment) {
        this.message = message;
        this.id = id;
        this.type = type;
        this.read_at = read_at;
        this.send_at = send_at;
        this.file = file;
        this.is_attachment = is_attachment;
        this.is_renderable_attachment = is_renderable_attachment;
    }

    public Client() {
    }
}
