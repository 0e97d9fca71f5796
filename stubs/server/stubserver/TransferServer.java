// Stand-in for the app's server, which can't be had here: a small working replacement on the JDK's
// HTTP server and Gson, on 127.0.0.1. It answers the app's POST paths with a RequestResult in JSON
// ({"result": ..., "error": "why it refused"}), computed from the request and from the seed data in
// seed.json beside it, kept in memory so that saved transfers change later answers.
package stubserver;

import antara.systemhaus.com.base.domain.Usuario;
import antara.systemhaus.com.base.domain.UsuarioRequestDTO;

import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.ChemicalBatchView;
import com.belrifen.antara.android.transferencia_quimicos.domain.DefaultRequestFilter;
import com.belrifen.antara.android.transferencia_quimicos.domain.ItemRequisicaoRequestView;
import com.belrifen.antara.android.transferencia_quimicos.domain.ItemRequisicaoResponseView;
import com.belrifen.antara.android.transferencia_quimicos.domain.LiberacaoTransferenciaDTO;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueList;
import com.belrifen.antara.android.transferencia_quimicos.domain.SugestaoOperacaoEstoqueView;
import com.belrifen.antara.android.transferencia_quimicos.domain.TransferenciaQuimicoDTO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Answers each POST path with a JSON object that holds either a result or, when a Refusal is
 * thrown, an error message, and sends HTTP status 200 in both cases, so the app's LazyCall finds a
 * refusal in the response body. Users, suggestions, batches and requisition items are read once
 * from seed.json and kept in memory. saveTransferencia changes batch and item balances in that
 * data, so later selectBatch and isBatchValid answers see earlier transfers. Both transfer paths
 * use the same check in refusal: isBatchValid returns its message as the result, while
 * saveTransferencia throws it as the error before moving any quantity. Expiry is judged against
 * today's date, so the same seed can give different answers on different days.
 */
public class TransferServer {

    static final String EXPIRED = "AUTORIZATION_REQUIRED_BATCH_EXPIRED";
    static final Path SEED = Path.of("stubs/server/stubserver/seed.json");

    static class User {
        String username;
        String senha;
        List<Integer> empresas;
        List<String> programas;
    }

    static class Sugestao extends SugestaoOperacaoEstoqueView {
        Integer cdEmpresa;
    }

    static class Batch extends ChemicalBatchView {
        Integer cdEmpresa;
        String barcode;
        String local;
        String dtValidade;
    }

    static class Item extends ItemRequisicaoResponseView {
        String barcode;
    }

    static class Data {
        List<User> users;
        List<Sugestao> sugestoes;
        List<Batch> batches;
        List<Item> itens;
    }

    /** A request the server refuses, with the message the app shows. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final HttpServer http;
    /** The saved transfers, in order. */
    public final List<TransferenciaQuimicoDTO> transfers = new ArrayList<>();

    private TransferServer(int port) throws IOException {
        data = gson.fromJson(Files.readString(SEED), Data.class);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server with fresh seed data; port 0 takes a free port. */
    public static TransferServer start(int port) throws IOException {
        final TransferServer server = new TransferServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Server at http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        final JsonObject answer = new JsonObject();
        try {
            answer.add("result", gson.toJsonTree(answer(exchange.getRequestURI().getPath(), body)));
        } catch (Refusal refusal) {
            answer.addProperty("error", refusal.getMessage());
        }
        final byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private Object answer(String path, String body) {
        switch (path) {
            case "/login":
                if (user(gson.fromJson(body, UsuarioRequestDTO.class)) == null) {
                    throw new Refusal("Wrong user, password or company.");
                }
                return true;
            case "/autorizar": {
                final UsuarioRequestDTO request = gson.fromJson(body, UsuarioRequestDTO.class);
                final User user = user(request);
                return user != null && user.programas.contains(request.getCdPrograma());
            }
            case "/sugestaoOperacaoEstoque/list": {
                final DefaultRequestFilter filter = gson.fromJson(body, DefaultRequestFilter.class);
                final SugestaoOperacaoEstoqueList list = new SugestaoOperacaoEstoqueList();
                list.setSugestoesList(data.sugestoes.stream()
                        .filter(s -> s.cdEmpresa.equals(filter.getCdEmpresa())).collect(Collectors.toList()));
                return list;
            }
            case "/transferenciaBatchQuimicoController/selectBatch":
                return selectBatch(gson.fromJson(body, ChemicalBatchDTO.class));
            case "/transferenciaBatchQuimicoController/isBatchValid":
                return refusal(gson.fromJson(body, TransferenciaQuimicoDTO.class));
            case "/transferenciaBatchQuimicoController/saveTransferencia":
                return save(gson.fromJson(body, TransferenciaQuimicoDTO.class));
            case "/transferenciaBatchQuimicoController/getItemRequisicaoInfo": {
                final String barcode = gson.fromJson(body, ItemRequisicaoRequestView.class).getRequisicaoMaterialItemBarcode();
                return data.itens.stream().filter(i -> i.barcode.equals(barcode)).findFirst()
                        .orElseThrow(() -> new Refusal("Requisition item " + barcode + " not found."));
            }
            default:
                throw new Refusal("Unknown path " + path);
        }
    }

    /** The seed user with these credentials who belongs to the request's company, or null. */
    private User user(UsuarioRequestDTO request) {
        final Usuario usuario = request.getUsuario();
        return data.users.stream()
                .filter(u -> u.username.equals(usuario.getUsername()) && u.senha.equals(usuario.getSenha())
                        && u.empresas.contains(request.getCdEmpresa()))
                .findFirst().orElse(null);
    }

    /** The company's batch with this id, or null. */
    public ChemicalBatchView batch(Integer cdEmpresa, Long id) {
        return data.batches.stream().filter(b -> b.cdEmpresa.equals(cdEmpresa) && b.getIdChemicalBatch().equals(id))
                .findFirst().orElse(null);
    }

    private static LocalDate validade(Batch batch) {
        return LocalDate.parse(batch.dtValidade);
    }

    private static boolean expired(Batch batch) {
        return validade(batch).isBefore(LocalDate.now());
    }

    /**
     * The scanned batch, if it lies in the suggestion's origin, with the oldest other batch of its
     * product there (nr/ano) and the one, not expired, that expires soonest before it.
     */
    private ChemicalBatchView selectBatch(ChemicalBatchDTO request) {
        final Batch batch = data.batches.stream()
                .filter(b -> b.cdEmpresa.equals(request.getCdEmpresa()) && b.barcode.equals(request.getBarcode()))
                .findFirst().orElseThrow(() -> new Refusal("Batch " + request.getBarcode() + " not found."));
        final Sugestao sugestao = data.sugestoes.stream()
                .filter(s -> s.getIdSugestaoOperEstoque().equals(request.getIdSugestao()))
                .findFirst().orElseThrow(() -> new Refusal("Suggestion not found."));
        if (!batch.local.equals(sugestao.getNmLocalizacaoEstoqueOrigem())) {
            throw new Refusal("Batch " + request.getBarcode() + " is not in " + sugestao.getNmLocalizacaoEstoqueOrigem() + ".");
        }
        final ChemicalBatchView view = gson.fromJson(gson.toJson(batch), ChemicalBatchView.class);
        final List<Batch> others = data.batches.stream()
                .filter(b -> b != batch && b.cdEmpresa.equals(batch.cdEmpresa) && b.local.equals(batch.local)
                        && b.getCdProduto().equals(batch.getCdProduto()) && b.getQtSaldoBatch() > 0)
                .collect(Collectors.toList());
        final Comparator<Batch> age = Comparator.comparing(Batch::getNrAno).thenComparing(Batch::getNrChemicalBatch);
        others.stream().filter(b -> age.compare(b, batch) < 0).min(age)
                .ifPresent(b -> view.setBatchMaisAntigo(b.getNrChemicalBatch() + "/" + b.getNrAno()));
        others.stream().filter(b -> !expired(b) && validade(b).isBefore(validade(batch)))
                .min(Comparator.comparing(TransferServer::validade))
                .ifPresent(b -> view.setBatchVencimentoMaisProximo(b.getNrChemicalBatch()));
        return view;
    }

    /** Why this transfer can't be saved, or null when it can. */
    private String refusal(TransferenciaQuimicoDTO transfer) {
        final ChemicalBatchView origem = batch(transfer.getCdEmpresa(), transfer.getIdBatchOrigem());
        if (origem == null) {
            return "Batch not found.";
        }
        final Double quantidade = transfer.getQuantidade();
        if (quantidade == null || quantidade <= 0 || quantidade > origem.getQtSaldoBatch()) {
            return "The quantity must be above 0 and at most the batch balance, " + origem.getQtSaldoBatch() + ".";
        }
        final LiberacaoTransferenciaDTO liberacao = transfer.getLiberacao();
        if (expired((Batch) origem) && (liberacao == null || !EXPIRED.equals(liberacao.getAuthorizationType()))) {
            return EXPIRED;
        }
        if (transfer.getIdRequisicaoMaterial() != null && item(transfer.getIdRequisicaoMaterial()) == null) {
            return "Requisition item not found.";
        }
        return null;
    }

    private Item item(Integer id) {
        return data.itens.stream().filter(i -> i.getIdItemRequisicao().equals(id)).findFirst().orElse(null);
    }

    /** Moves the quantity (and its GER quantity) from the origin batch to the destination batch. */
    private boolean save(TransferenciaQuimicoDTO transfer) {
        final String refusal = refusal(transfer);
        if (refusal != null) {
            throw new Refusal(refusal);
        }
        move(batch(transfer.getCdEmpresa(), transfer.getIdBatchOrigem()), -transfer.getQuantidade(), -transfer.getQuantidadeGer());
        move(batch(transfer.getCdEmpresa(), transfer.getIdBatchDestino()), transfer.getQuantidade(), transfer.getQuantidadeGer());
        final Item item = item(transfer.getIdRequisicaoMaterial());
        if (item != null) {
            item.setSaldo(item.getSaldo() - transfer.getQuantidade());
        }
        transfers.add(transfer);
        System.out.println("Transfer saved: " + gson.toJson(transfer));
        return true;
    }

    private static void move(ChemicalBatchView batch, double quantidade, double quantidadeGer) {
        if (batch != null) {
            batch.setQtSaldoBatch(batch.getQtSaldoBatch() + quantidade);
            batch.setQtSaldoGer(batch.getQtSaldoGer() + quantidadeGer);
        }
    }
}
